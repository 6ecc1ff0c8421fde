package mini;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class ScorePanel extends JPanel{
	JLabel timerLabel = new JLabel();

	public ScorePanel()
	{
		setBackground(Color.LIGHT_GRAY);
		setLayout(new BorderLayout());
		
		timerLabel.setFont(new Font("Consolas", Font.PLAIN, 22));
		timerLabel.setForeground(Color.BLACK);
		add(timerLabel, BorderLayout.CENTER);
		
		// The countdown writes into timerLabel once a second. Its thread is not kept anywhere.
		TimerRunnable tr = new TimerRunnable(timerLabel); 
		Thread th = new Thread(tr);
		th.start();

	}
		
	
}
