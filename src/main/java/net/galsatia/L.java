package net.galsatia;

public class L {
	
	/**
	 * Debug output goes to standard output, with the key and the message separated by one space.
	 */
	public static void d(String key, String log){
		System.out.println(key+" "+log);
	}

}
