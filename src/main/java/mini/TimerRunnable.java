package mini;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class TimerRunnable implements Runnable{
	JLabel timerLabel;
	GamePanel gamePanel = new GamePanel();

	public TimerRunnable(JLabel timerLabel){
		this.timerLabel = timerLabel;

	}

	public void run(){
		// The label shows 75sec down to 1sec. After the 75th sleep, n reaches 0 and the dialog
		// opens.
		int n=75;
		while(true) 
			
		{
			
			timerLabel.setText(Integer.toString(n) + "sec");
			n--;
			try{
				Thread.sleep(1000);
			}catch(InterruptedException ie){
				break;
			}
			if(n==0)
			{
				int result = JOptionPane.showConfirmDialog(null,"GAME OVER 종료하겠습니다.","Confirm",JOptionPane.YES_NO_OPTION);
				
				if(result == JOptionPane.YES_OPTION)
				{
					System.exit(0);
				}
				
				else if(result == JOptionPane.NO_OPTION)
				{
					// No opens a new game in another frame and closes this one.
					new GameFrame();
					SwingUtilities.invokeLater(SwingUtilities.getWindowAncestor(timerLabel)::dispose);
				}	
				// Once the dialog is answered, this game's countdown stops.
				break;
			}
		}
	}
}
