/*
 * Appends each word typed here to words.txt, one per line, when the add button is pressed, then
 * clears the field. VectorWord reads that file only when it is built, so a new word joins play in
 * a later GamePanel, such as after a restart.
 */
package mini;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class EditPanel extends JPanel {
	Vector<String> v = new Vector<String>();
	JLabel text = new JLabel("단어 입력");
    JTextField edit = new JTextField(10);
    JButton addButton = new JButton("추가");

	public EditPanel(){

		setBackground(Color.LIGHT_GRAY);
		setLayout(new FlowLayout());
		
		add(text);
		add(edit);
		add(addButton);
		
		addButton.addActionListener(new AddListener());
	}

	
	class AddListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			
			try {
                // Append mode keeps earlier words; an empty field adds an empty line.
                FileWriter out = new FileWriter("words.txt", true); 

                out.write(edit.getText());
                out.write("\r\n");
                out.close();
            } catch (IOException e1) {	
                System.out.println("입력 오류입니다.");
            }
			edit.setText("");
		}
		
	}

}
