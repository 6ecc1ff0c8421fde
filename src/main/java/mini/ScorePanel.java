package mini;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScorePanel extends JPanel{
	JLabel timerLabel = new JLabel();
	Thread th;

	public ScorePanel()
	{
		setBackground(Color.LIGHT_GRAY);
		setLayout(new BorderLayout());
		
		timerLabel.setFont(new Font("Consolas", Font.PLAIN, 22));
		timerLabel.setForeground(Color.BLACK);
		add(timerLabel, BorderLayout.CENTER);
		
		// The countdown writes into timerLabel once a second, until the panel leaves the window.
		TimerRunnable tr = new TimerRunnable(timerLabel); 
		th = new Thread(tr);
		th.start();

	}
	public void removeNotify(){
		super.removeNotify();
		th.interrupt();
	}
		
	
}
