/*
 * Prints a fixed string to standard output and exits.
 */
package net.galsatia;

public class Test43 {

	public static void main(String[] args) {
		String s="Hesasbd";
		System.out.println(s);		
	}
}
