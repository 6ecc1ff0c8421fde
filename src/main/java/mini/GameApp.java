/*
 * Starts the program by building the GameFrame window.
 */
package mini;

public class GameApp {

	public static void main(String[] args) {

		new GameFrame();
		
	}

}
