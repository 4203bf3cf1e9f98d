/*
 * Builds a list of CakeHiveCompany objects from a JSON response by reading the array under
 * result.companies. It also keeps the whole response text, which getRowData returns. Each
 * parseObject call appends to the same list, so parsing twice without resetting it yields
 * duplicates.
 */
package talranex.datastructures;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveCompanies {

	
	 ArrayList<CakeHiveCompany> companies = new ArrayList<CakeHiveCompany>();
	 
	public CakeHiveCompanies() {
		
	}
	
	 public CakeHiveCompanies(JSONObject j) throws JSONException {
		  parseObject(j);
	  }
	 
	 public void parseObject(JSONObject j) throws JSONException {
		   if (j == null) {
			   System.out.println("j == null file");
		    return;
		   }
		   
		   
		   // The raw text is saved before the companies array is checked, so getRowData returns it
		   // even when no array is present.
		   rawData = j.toString();
		   
		   JSONObject results = j.optJSONObject("result");
		   JSONArray ray = results.optJSONArray("companies");
		   if (ray == null) {
			   return;
		   }
		   
		   for(int i = 0; i < ray.length(); i++) {
			   CakeHiveCompany c = new CakeHiveCompany(ray.getJSONObject(i));
			   companies.add(c);
		   }
		   
		 
		   
		   
	  }
	

	public ArrayList<CakeHiveCompany> getCompanies() {
		return companies;
	}

	public void setCompanies(ArrayList<CakeHiveCompany> companies) {
		this.companies = companies;
	}
	
	String rawData;
	
	public String getRowData() {
		
		return rawData;
	}
	
	
	 

	
}
