/*
 * Runs the typing game: six falling labels, each a MovingText with its own thread, drop 10 px per
 * step at a per-label delay, while a checkY thread checks once a second whether any has passed y
 * 360. Typing a shown word and pressing Enter makes MyAction replace that label with a new random
 * word at the top and add points. A missed label costs 100 and is replaced the same way. score is
 * shared by MyAction, checkY and the painting code, which draws it in the game area. Removing the
 * panels from the window interrupts their threads.
 */
package mini;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GamePanel extends JPanel {
	
	VectorWord vWord = new VectorWord();
	JTextField input = new JTextField(35);	
	String inputText = "";  //input으로부터  받아오는 텍스트
		
	/**
	 * Starts at 0 and can go negative, since each missed word subtracts 100 with no lower bound.
	 */
	public int score=0;		//점수
	/**
	 * Each slot's delay range sets its speed: la1 uses 100 to 299 ms, la2 200 to 599, up to la6
	 * with 600 to 999. At 250 ms a label moves 40 px a second and, from y 0, passes y 360 after 37
	 * steps, about 9 s.
	 */
	MovingText la1 = new MovingText(vWord.getWord(), (int)(Math.random()*200)+100);					//움직이는 단어들 
	MovingText la2 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+200);
	MovingText la3 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+300);
	MovingText la4 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+400);
	MovingText la5 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+500);
	MovingText la6 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+600);
	Vector<String> checkWord = new Vector<String>();
	
	GameGroundPanel groundPanel = new GameGroundPanel();
	InputPanel inputPanel = new InputPanel();
	GameApp gameApp = new GameApp();
	
	public GamePanel(){		//생성자로 구성 : 게임화면
		setLayout(new BorderLayout());
		
		add(groundPanel, BorderLayout.CENTER);		//게임이 돌아가는 화면(패널)	

		add(inputPanel,BorderLayout.SOUTH);			//사용자가 단어를 입력하는 곳(패널) 
		// MyAction is created here, after the field initializers have built groundPanel and added
		// la1 to it, so the container it stores is the game area.
		input.addActionListener(new MyAction());
		
	}		
	
		class GameGroundPanel extends JPanel{	//게임환경이 실행되는 곳

			ImageIcon icon = new ImageIcon("white.jpg");
			Image img = icon.getImage();
			checkY cky;
		
			public GameGroundPanel(){
				setLayout(null);
				
				vWord.getWord();

				la1.setFont(new Font("Gothic", Font.PLAIN, 18));
				la1.setForeground(Color.RED);		
				la2.setFont(new Font("Gothic", Font.PLAIN, 18));
				la2.setForeground(Color.GRAY);		
				la3.setFont(new Font("Gothic", Font.PLAIN, 18));
				la3.setForeground(Color.GRAY);		
				la4.setFont(new Font("Gothic", Font.PLAIN, 18));
				la4.setForeground(Color.GRAY);		
				la5.setFont(new Font("Gothic", Font.PLAIN, 18));
				la5.setForeground(Color.GRAY);		
				la6.setFont(new Font("Gothic", Font.PLAIN, 18));
				la6.setForeground(Color.GRAY);		

				// Starting rows are 20 px apart, from y 0 to 100, so the six words don't overlap;
				// x is drawn from 0 to 499.
				la1.setLocation((int)(Math.random()*500),0);
				la2.setLocation((int)(Math.random()*500),20);
				la3.setLocation((int)(Math.random()*500),40);
				la4.setLocation((int)(Math.random()*500),60);
				la5.setLocation((int)(Math.random()*500),80);
				la6.setLocation((int)(Math.random()*500),100);
				
				la1.setSize(130, 20);
				la2.setSize(130, 20);
				la3.setSize(130, 20);
				la4.setSize(130, 20);
				la5.setSize(130, 20);
				la6.setSize(130, 20);
				
				add(la1);
				add(la2);
				add(la3);
				add(la4);
				add(la5);
				add(la6);
				
				// checkY is created only after la1 is added, because its constructor stores la1's
				// parent as the container where labels are replaced.
				cky = new checkY();
				cky.start();
				
			}
			/**
			 * When the panel leaves a displayed window, as on dispose, the checker thread is
			 * interrupted and stops.
			 */
			public void removeNotify(){
				super.removeNotify();
				cky.interrupt();
			}
			public void paintComponent(Graphics g){
				super.paintComponent(g);
				g.drawImage(img, 0, 0, getWidth(), getHeight(), this);
				
				Font f = new Font("Consolas",Font.BOLD,22);
				g.setFont(f);
				g.setColor(Color.DARK_GRAY); 
				g.drawString("SCORE :",620,30);
				// Score is read at paint time, so it changes on screen with the next repaint after
				// MyAction or checkY updates it.
				g.drawString(Integer.toString(score),720,30);	//점수 나타내기
			}
			
		}

		class InputPanel extends JPanel{    //input을 붙이기 위한 패널 : 사용자가 단어를 입력하는 곳. 

			public InputPanel()
			{

				// Registers this panel in GameFrame's static field; a later GamePanel overwrites
				// it.
				GameFrame.inp = this;
	          
				 setLayout(new FlowLayout());

				 setBackground(Color.LIGHT_GRAY);    // input을 붙이는 패널 색
				 add(input);    //인풋 붙임
			}
		}
		class MyAction implements ActionListener{
			Container c;
			int x;
			MyAction(){
				// la1's parent here is the game area, and c stays the container for all six slots
				// even after la1 is replaced.
				c = la1.getParent();
				x =0;
			}
			@Override
			public void actionPerformed(ActionEvent e) {		//사용자가 입력하는 텍스트와 디스플레이되는 텍스트를 비교한다.
				JTextField tf = (JTextField) e.getSource();
				inputText = tf.getText();					//사용자가 입력한 텍스트를 불러온다.  
				
				// Each if is checked in turn, so when several labels show the entered text, all of
				// them are replaced and each scores; a label replaced in this event is not checked
				// again.
				if(inputText.equals(la1.getText())){
					// The old label is blanked and removed, which ends its thread.
					la1.setText(""); 
					c.remove(la1);
					la1 = new MovingText(vWord.getWord(), (int)(Math.random()*200)+100);
					la1.setFont(new Font("Gothic", Font.PLAIN, 18));
					la1.setForeground(Color.RED);		
					la1.setSize(130, 20);
					x = (int) (Math.random()*650);
					
					la1.setLocation(x,0);
					c.add(la1);
					// The red first slot, the fastest, is worth 300; the gray ones give 100.
					score += 300;	
				}
				if(inputText.equals(la2.getText())){		
					la2.setText(""); 
					c.remove(la2);
					la2 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+200);
					la2.setFont(new Font("Gothic", Font.PLAIN, 18));
					la2.setForeground(Color.GRAY);		
					la2.setSize(130, 20);
					x = (int) (Math.random()*650);
					
					la2.setLocation(x,0);
					c.add(la2);
					score += 100;
				}
				if(inputText.equals(la3.getText())){
					la3.setText(""); 
					c.remove(la3);
					la3 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+300);
					la3.setFont(new Font("Gothic", Font.PLAIN, 18));
					la3.setForeground(Color.GRAY);		
					la3.setSize(130, 20);
					x = (int) (Math.random()*650);
					
					la3.setLocation(x,0);
					c.add(la3);
					score += 100;
				}
				if(inputText.equals(la4.getText())){
					la4.setText(""); 
					c.remove(la4);
					la4 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+400);
					la4.setFont(new Font("Gothic", Font.PLAIN, 18));
					la4.setForeground(Color.GRAY);		
					la4.setSize(130, 20);
					x = (int) (Math.random()*650);
					
					la4.setLocation(x,0);
					c.add(la4);
					score += 100;
				}
				if(inputText.equals(la5.getText())){
					la5.setText(""); 
					c.remove(la5);
					la5 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+500);
					la5.setFont(new Font("Gothic", Font.PLAIN, 18));
					la5.setForeground(Color.GRAY);		
					la5.setSize(130, 20);
					x = (int) (Math.random()*650);
					
					la5.setLocation(x,0);
					c.add(la5);
					score += 100;
				}
				if(inputText.equals(la6.getText())){
					la6.setText(""); 
					c.remove(la6);
					la6 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+600);
					la6.setFont(new Font("Gothic", Font.PLAIN, 18));
					la6.setForeground(Color.GRAY);		
					la6.setSize(130, 20);
					x = (int) (Math.random()*650);
					
					la6.setLocation(x,0);
					c.add(la6);
					score += 100;
				}
				
				// Repainting shows the new score; the field is cleared for the next word whether
				// or not anything matched.
				repaint();
				tf.setText("");
				
				
			}
			
		}
		/**
		 * Each label owns a thread that moves it 10 px down every delay ms until the label leaves the
		 * window.
		 */
		class MovingText extends JLabel implements Runnable {
			/**
			 * The default of 500 ms is always replaced by the constructor's argument.
			 */
			int delay = 500;
			Thread th;

			public MovingText(String text, int delay) {
				super(text);

				this.delay = delay;

				th = new Thread(this);
				// The thread starts before the label is placed or added, but it sleeps first, so
				// the first move comes after placement.
				th.start();
			}
			public void removeNotify() {
				super.removeNotify();
				th.interrupt();
			}

			public void run() {
				while (true) {
					try {
						// An interrupt, sent by removeNotify, ends this thread.
						Thread.sleep(delay);
					} catch (InterruptedException ie) {
						return;
					}
					// Only y changes; x stays where the label was placed.
					setLocation(getX(), getY() + 10);
				}
			}
		}
		
		/**
		 * One pass over all six slots runs per second, so a label can be caught up to a second
		 * after it passes the line.
		 */
		class checkY extends Thread{
		
			Container cc;
			checkY(){
				cc = la1.getParent();
			}
			public void run(){
				int count =0;
				
				while(true)
				{
					// Past y 360 the word counts as missed: 100 is taken off, and a new label with
					// a new word and a delay from the same range starts at y 5 with x from 0 to
					// 499.
					if(la1.getY()>360)
					{
						score -= 100;
							cc.remove(la1);
							la1 = new MovingText(vWord.getWord(), (int)(Math.random()*200)+100);
							la1.setLocation((int)(Math.random()*500), 5);
							la1.setSize(130,20);
							la1.setFont(new Font("Gothic", Font.PLAIN, 18));
							la1.setForeground(Color.RED);		
							cc.add(la1);
							
					}
					
					if(la2.getY()>360)
					{
						score -= 100;
							cc.remove(la2);
							la2 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+200);
							la2.setLocation((int)(Math.random()*500), 5);
							la2.setSize(130,20);
							la2.setFont(new Font("Gothic", Font.PLAIN, 18));
							la2.setForeground(Color.GRAY);		
							cc.add(la2);
							
					}
					if(la3.getY()>360)
					{
						score -= 100;
							cc.remove(la3);
							la3 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+300);
							la3.setLocation((int)(Math.random()*500), 5);
							la3.setSize(130,20);
							la3.setFont(new Font("Gothic", Font.PLAIN, 18));
							la3.setForeground(Color.GRAY);
							cc.add(la3);
					}
					if(la4.getY()>360)
					{
						score -= 100;
							cc.remove(la4);
							la4 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+400);
							la4.setLocation((int)(Math.random()*500), 5);
							la4.setSize(130,20);
							la4.setFont(new Font("Gothic", Font.PLAIN, 18));
							la4.setForeground(Color.GRAY);
							cc.add(la4);

					}
					if(la5.getY()>360)
					{
						score -= 100;
							cc.remove(la5);
							la5 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+500);
							la5.setLocation((int)(Math.random()*500), 5);
							la5.setSize(130,20);
							la5.setFont(new Font("Gothic", Font.PLAIN, 18));
							la5.setForeground(Color.GRAY);
							cc.add(la5);

					}
					if(la6.getY()>360)
					{
						score -= 100;
							cc.remove(la6);
							la6 = new MovingText(vWord.getWord(), (int)(Math.random()*400)+600);
							la6.setLocation((int)(Math.random()*500), 5);
							la6.setSize(130,20);
							la6.setFont(new Font("Gothic", Font.PLAIN, 18));
							la6.setForeground(Color.GRAY);		
							cc.add(la6);
							
					}
					// Thread has no repaint, so this calls the enclosing GamePanel's, which
					// redraws the updated score.
					repaint();
					try{
						sleep(1000);
					}catch(InterruptedException ie){
						// An interrupt, sent when the panel leaves the window, ends this loop.
						break;
					}

					
				}

			}
		}


		
	
	}
