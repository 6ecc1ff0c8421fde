/*
 * Loads words.txt, one word per line, into a list when constructed and returns random words from
 * it.
 */
package mini;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

public class VectorWord {
	
	Vector<String> v = new Vector<String>();
	public VectorWord(){
		
		   try {  
	          
	        	File f = new File("words.txt");
	        	BufferedReader in = new BufferedReader(new FileReader(f));  
	            String s;  

	            while ((s = in.readLine()) != null)  {  
	                v.add(s);  
	            
	            }  

	           
	            in.close();  
	        } catch (IOException e) {  
	            // On a read error, the words read before it stay in the list.
	            System.out.print("ERROR");  
	        }  
		
	}
	
	public String  getWord(){ 
		int n = v.size();
		// index lies in 0 to n-1; with an empty list n is 0, so get(0) throws.
		int index = (int)(Math.random() * n);

		return v.get(index);
	}

}
