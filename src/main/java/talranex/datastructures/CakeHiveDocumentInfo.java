/*
 * Holds a document's uuid, name and HTML body read from a JSON object, on top of whatever
 * CakeHiveBasicData keeps from the same object's text. The JSON constructor passes the text to the
 * superclass and then parses it, discarding any exception the parse throws.
 */
package talranex.datastructures;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveDocumentInfo extends CakeHiveBasicData implements Serializable {

	public CakeHiveDocumentInfo() {
		
	}

	public CakeHiveDocumentInfo(JSONObject j) throws JSONException {
		super(j.toString());
		 try {
			 parseObject(j);
		 } catch(Exception ex) {
			 
		 }
	 }
	
	 @Override
	 public void parseObject(JSONObject j) throws JSONException {
		   // Superclass parsing runs first, then the three document keys are read; a missing key
		   // yields an empty string.
		   super.parseObject(j);
		   if (j == null) {
			   System.out.println("j == null file");
		    return;
		   }
		   
		   uuid = j.optString("uuid");
		   doc_name = j.optString("doc_name");
		   doc_html = j.optString("doc_html");
		   
	  }
	 
	 String uuid;
	 String doc_name;
	 String doc_html;
	public String getUuid() {
		return uuid;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public String getDoc_name() {
		return doc_name;
	}
	public void setDoc_name(String doc_name) {
		this.doc_name = doc_name;
	}
	public String getDoc_html() {
		return doc_html;
	}
	public void setDoc_html(String doc_html) {
		this.doc_html = doc_html;
	}

}
