/*
 * Reads a signature listing from a JSON response, taking result.totalNumber into an int and
 * turning each element of result.SignatureList into a CakeHiveSignature. The count is stored as
 * sent and is not checked against the number of parsed entries.
 */
package talranex.datastructures;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveDocumentSignturesList implements Serializable {
	
	public CakeHiveDocumentSignturesList() {
		
	}
	
	 public CakeHiveDocumentSignturesList(JSONObject j) throws JSONException {
		  parseObject(j);
	  }
	 
     public void parseObject(JSONObject j) throws JSONException {
		 
		 if (j == null) {
			 System.out.println("j == null file");
			 return;
		 }
		 
		 JSONObject result = j.optJSONObject("result");
			 
		 // A missing totalNumber becomes 0.
		 totalNumber = result.optInt("totalNumber");
		 		 
		 JSONArray signturesAr = result.optJSONArray("SignatureList");
		 
		 // The null test sits in the loop condition, so an absent SignatureList leaves the list
		 // unchanged; repeated parses append rather than replace.
		 for(int i = 0; signturesAr != null && i < signturesAr.length(); i++) {
			 CakeHiveSignature c = new CakeHiveSignature(signturesAr.getJSONObject(i));
			 signatures.add(c);
		 }
		 
		 
	 }
	 
     int totalNumber;
     ArrayList<CakeHiveSignature> signatures = new ArrayList<CakeHiveSignature>();
	 
	public int getTotalNumber() {
		return totalNumber;
	}
	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}
	public ArrayList<CakeHiveSignature> getSignatures() {
		return signatures;
	}
	public void setSignatures(ArrayList<CakeHiveSignature> signatures) {
		this.signatures = signatures;
	}
	

}
