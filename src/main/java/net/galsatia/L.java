package net.galsatia;

public class L {
	
	/**
	 * Debug output goes to standard output, with the key and the message separated by one space.
	 */
	public static void d(String key, String log){
		System.out.println(key+" "+log);
	}

	/**
	 * Verbose and warning output go to standard output like d.
	 */
	public static void v(String key, String log){
		System.out.println(key+" "+log);
	}

	public static void w(String key, String log){
		System.out.println(key+" "+log);
	}

	/**
	 * Errors go to standard error, followed by the stack trace of the throwable.
	 */
	public static void e(String key, String log, Throwable t){
		System.err.println(key+" "+log);
		t.printStackTrace();
	}

}
