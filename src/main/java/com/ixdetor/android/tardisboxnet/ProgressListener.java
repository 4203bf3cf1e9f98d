package com.ixdetor.android.tardisboxnet;

/**
 * Interface to be implemented by any progress listeners
 * 
 *
 */
public interface ProgressListener
{
	/**
	 * offset and count select the bytes of buffer just written.
	 */
	public void		write		(byte[] buffer, int offset, int count, long total);
	public void		transferred	(long num, long total);
}
