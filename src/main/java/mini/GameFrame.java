/*
 * Builds the game window: a menu with a file chooser, a toolbar for restart, exit and credits, and
 * a title picture with a START button. Pressing START hides the title and fills the center with
 * nested split panes: a new GamePanel on top, with ScorePanel beside EditPanel below. Creating
 * those panels starts the falling-word and countdown threads. Restart builds a fresh GameFrame and
 * disposes this one, and the panels removed with it interrupt their own threads.
 */
package mini;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.filechooser.FileNameExtensionFilter;

public class GameFrame extends JFrame {

	/**
	 * Static, so panels can reach it without a frame reference; each InputPanel constructor
	 * overwrites it, leaving the most recently built one.
	 */
	public static GamePanel.InputPanel inp;
	VectorWord vWord = new VectorWord();
	private GamePanel gamePanel;
	private ScorePanel scorePanel;
	/**
	 * Built with the frame, unlike the game and score panels, which are only created when START is
	 * pressed.
	 */
	private EditPanel editPanel = new EditPanel();
	JPanel titlePanel =new titleGraphic();
	JButton startB = new JButton("START");

	
	public GameFrame(){
		super("타이핑 게임");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		
		setSize(800, 600);
		makeMenu();
		makeToolBar();
		setResizable(false);
		setVisible(true);
		add(titlePanel);
		startB.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// The title panel stays in the content pane, so it is hidden rather than removed
				// before the split panes take the center.
				titlePanel.setVisible(false);
				makeSplitPane();
			}
		});
		
	}
	private void makeMenu(){					//메뉴
		JMenuBar mb = new JMenuBar();			//메뉴 구성
		JMenu fileMenu = new JMenu("File");
		mb.add(fileMenu);
		JMenuItem openItem = new JMenuItem("open");
		fileMenu.add(openItem);
		openItem.addActionListener(new OpenActionListener());	//오픈 메뉴
		setJMenuBar(mb);
	}
	private void makeToolBar(){				//툴바
		
		JToolBar tb = new JToolBar();		//툴바 구성
		JButton restart = new JButton("재시작");
		JButton gameover = new JButton("끝내기");
		JButton help = new JButton("제작 정보");
		restart.addActionListener(new ActionListener() {			//게임 재시작
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// Restart opens a new frame and closes this one, which stops its game.
				new GameFrame();
				dispose();
			
			}
		});
		gameover.addActionListener(new ActionListener() {			// 게임 끝
			
			
			public void actionPerformed(ActionEvent e) {
				// Exiting also ends the word and timer threads.
				System.exit(0);
			
			}
		});
		help.addActionListener(new ActionListener() {				//제작 정보
			
		
			public void actionPerformed(ActionEvent e) {
				 JOptionPane.showMessageDialog(null,"예시대학교 컴퓨터공학부 홍길동,김철수 / 지도교수:이영희","제작 정보",JOptionPane.INFORMATION_MESSAGE);

			}
		});
		tb.add(restart);
		tb.add(gameover);
		tb.add(help);
		getContentPane().add(tb,"North");
	}
	private void makeSplitPane(){ 				//스플릿 팬
		// The game and its countdown begin here, at START.
		gamePanel = new GamePanel();
		scorePanel = new ScorePanel();
		JSplitPane hPane = new JSplitPane();
		JSplitPane vPane = new JSplitPane();
		getContentPane().add(hPane, "Center");

		hPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// The top 400 px of the center go to the game area; the lower part is split again at 400
		// px, with score on the left and word entry on the right.
		hPane.setDividerLocation(400);
		
		vPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		vPane.setDividerLocation(400);
		
		hPane.setTopComponent(gamePanel);
		hPane.setBottomComponent(vPane);
		
		vPane.setRightComponent(editPanel);
		vPane.setLeftComponent(scorePanel);

		hPane.setEnabled(false);     //스플릿팬 크기고정
		vPane.setEnabled(false);
	}
	class OpenActionListener implements ActionListener{
		/**
		 * One chooser is kept in this field, so each open reuses it.
		 */
		JFileChooser chooser = new JFileChooser();					//파일 선택기

		@Override
		public void actionPerformed(ActionEvent e) {			//action의 이벤트일때
			 FileNameExtensionFilter filter = new FileNameExtensionFilter("JPG & GIF Images", "jpg","gif","txt");
			 chooser.setFileFilter(filter);
			
			// showOpenDialog blocks until the dialog closes; anything but approval, including
			// cancel, shows a warning and returns.
			int ret = chooser.showOpenDialog(null);
			if (ret != JFileChooser.APPROVE_OPTION) {
				JOptionPane.showMessageDialog(null, "파일을 선택하지 않았습니다", "경고", JOptionPane.WARNING_MESSAGE);
				return;
			}
		}
		
	}
	
	class titleGraphic extends JPanel{
		ImageIcon icon = new ImageIcon("Title5.jpg");
		Image img = icon.getImage();
		
		public void paintComponent(Graphics g){
			super.paintComponent(g);
			g.drawImage(img, 0, 0, getWidth(), getHeight(), this);
			// The button is styled and added while the title is painted, so it first appears with
			// the title panel's first paint.
			startB.setLayout(null);
			startB.setOpaque(true);
			startB.setForeground(Color.WHITE);
			startB.setBackground(Color.BLACK);
			startB.setLocation(326, 380);
			startB.setSize(130, 30);
			startB.setFont(new Font("Gothic", Font.PLAIN, 20));
			add(startB);	
			}
		
	}
}
