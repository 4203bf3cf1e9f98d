/*
 * Holds a map of CakeHiveFiles objects keyed by string. The getter and setter hand out and replace
 * the map itself.
 */
package talranex.datastructures;

import java.util.HashMap;

public class CacheFiles {
	
	HashMap<String, CakeHiveFiles> cache = new HashMap<String, CakeHiveFiles>();

	public HashMap<String, CakeHiveFiles> getCache() {
		return cache;
	}

	public void setCache(HashMap<String, CakeHiveFiles> cache) {
		this.cache = cache;
	}



}
