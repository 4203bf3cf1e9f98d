/*
 * Runs an enterprise scenario by hand: it registers a user and logs the same user in. It then
 * reads the main enterprise folder from the login reply and lists files through ZeusClient with a
 * fixed session token.
 */
package net.galsatia;

import org.json.JSONException;

public class TestNewEnterprise {
	
	public static void main(String[] args){
		ZeusEnterpriseClient z=new ZeusEnterpriseClient();
		String resp=ZeusEnterpriseClient.registerEnterpriseClient("test.user@mail.example", "PASSWORD_PLACEHOLDER", "", "Alex", "doe", "ENTERPRISE_KEY_PLACEHOLDER");

	
		// Overwrites the registration reply, which is never checked.
		resp=ZeusEnterpriseClient.loginEnterpriseClient("test.user@mail.example", "PASSWORD_PLACEHOLDER", "", "ENTERPRISE_KEY_PLACEHOLDER");

		
		//Get main user folder
		try {
			String f=z.getMainUserEnterpriseFolder(resp);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		ZeusClient zz=new ZeusClient();

		String resp2=ZeusClient.getUserFiles("SESSION_TOKEN_PLACEHOLDER", "false", "8891");
	}

}
