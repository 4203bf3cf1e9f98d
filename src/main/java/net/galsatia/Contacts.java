/*
 * Wraps the server's /contacts endpoints. Each method packs its arguments into named form fields,
 * posts them with post2 to the shared SERVER and returns the raw response text for the caller to
 * parse. Most calls send userUUID and lang along with ids for the operation, such as
 * contactModelId, contactGroupId or contactTypeId. getContactsJson is the only call that sends a
 * GET query string, through get2. main runs a sample flow: it logs in, takes the user's UUID from
 * the login reply, points SERVER at the login client's URL and lists that user's contacts.
 */
package net.galsatia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class Contacts extends BasicHTTPClient {
	
	
		/**
		 * The login reply must be JSON with a user_data object that holds userUUID. If either is
		 * missing, getJSONObject or getString throws JSONException and ends the run.
		 */
		public static void main(String[] args) throws Exception {
			
			String email="user@mail.example";
			String pass="PASSWORD_PLACEHOLDER";
			String test="";
			ZeusClient zz=new ZeusClient();
			
			String resp=ZeusClient.login(email, pass, test);
			
			 JSONObject o1 = new JSONObject(resp);
        
             JSONObject user_data=o1.getJSONObject("user_data");
        
             String userUUID=user_data.getString("userUUID");

			new Contacts();
			// Copies ZeusClient's server URL into the inherited static SERVER, which post2 puts in
			// front of every contacts path.
			SERVER = ZeusClient.SERVER;
			// An empty lang is still sent, as an empty form field; it is not left out.
			getUserContacts(userUUID, "");
		}

		
		/***
		 * Get contact socialnetworks
		 * @param lang
		 * @return
		 * @throws IllegalStateException
		 * @throws IOException
		 */
		public static String getSocialNetworks(String lang) throws IllegalStateException, IOException{
			// Only lang is sent; this call carries no user id.
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(1);
			pairs.add(new BasicNameValuePair("lang",lang));
			return post2("/contacts/get-socialnetworks", pairs);
		}
		
		/***
		 * @param userUUID User UUID
		 * @param contactEmail E-mail of the contact to be invited
		 * @param lang
		 * @return
		 * @throws IllegalStateException
		 * @throws IOException
		 */
		public static String connectAccepted(String userUUID, String contactEmail, String lang) throws IllegalStateException, IOException{
			// Uses the same invite-contact path as inviteUserContact. The two differ only in how
			// they name the contact: this one sends contactEmail, the other contactModelId.
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("userUUID",     userUUID));
			pairs.add(new BasicNameValuePair("contactEmail", contactEmail));
			pairs.add(new BasicNameValuePair("lang",         lang));
			return post2("/contacts/invite-contact", pairs);
		}

		/**
		 * Names the contact by its contactModelId; connectAccepted is the email-based call to the
		 * same path.
		 */
		public static String inviteUserContact(String userUUID, String contactModelId, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("userUUID",        userUUID));
			pairs.add(new BasicNameValuePair("contactModelId",  contactModelId));
			pairs.add(new BasicNameValuePair("lang",            lang));
			return post2("/contacts/invite-contact", pairs);
		}
		
		/**
		 * Names the contact by contactUserCoreId, a key that no other method in this class sends.
		 */
		public static String userContactJoinedSeen(String userUUID, String contactUserCoreId, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("userUUID",        userUUID));
			pairs.add(new BasicNameValuePair("contactUserCoreId",  contactUserCoreId));
			pairs.add(new BasicNameValuePair("lang",            lang));
			return post2("/contacts/contacts-joined-seen", pairs);
		}
		
		/**
		 * contactGroupId picks the group, and contactGroupName is sent with it to
		 * update-contact-group.
		 */
		public static String updateUserContactGroup(String userUUID, String contactGroupId, String contactGroupName, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(4);
			pairs.add(new BasicNameValuePair("userUUID",        userUUID));
			pairs.add(new BasicNameValuePair("contactGroupId",  contactGroupId));
			pairs.add(new BasicNameValuePair("contactGroupName",  contactGroupName));
			pairs.add(new BasicNameValuePair("lang",            lang));
			return post2("/contacts/update-contact-group", pairs);
		}
		
		/**
		 * The fields are added in a different order from the parameters: contactModelId comes
		 * before contactEmail, although the signature takes the email first. Callers must still
		 * pass arguments in signature order. socials is sent as one string, so the caller must
		 * serialise anything inside it.
		 */
		public static String updateUserContact(String userUUID, String contactEmail, String contactModelId, String lang, String firstName, String lastName, String socials) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(7);
			pairs.add(new BasicNameValuePair("userUUID",        userUUID));
			pairs.add(new BasicNameValuePair("contactModelId",  contactModelId));
			pairs.add(new BasicNameValuePair("contactEmail",    contactEmail));
			pairs.add(new BasicNameValuePair("lang",            lang));
			pairs.add(new BasicNameValuePair("firstName",       firstName));
			pairs.add(new BasicNameValuePair("lastName",        lastName));
			pairs.add(new BasicNameValuePair("socials",         socials));
			return post2("/contacts/update-contact", pairs);
		}
		
		/**
		 * Sends contactModelId for the contact and contactTypeId for the type to
		 * remove-from-group; addTypeToContact sends the same two ids to addContactToGroup.
		 */
		public static String removeTypeFromContact(String userUUID, String contactModelId, String contactTypeId, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(4);
			pairs.add(new BasicNameValuePair("userUUID",        userUUID));
			pairs.add(new BasicNameValuePair("contactModelId",  contactModelId));
			pairs.add(new BasicNameValuePair("contactTypeId",   contactTypeId));
			pairs.add(new BasicNameValuePair("lang",            lang));
			return post2("/contacts/remove-from-group", pairs);
		}
		
		/**
		 * The group id comes in as contactGroupId but is sent under the form field name
		 * contactModelId.
		 */
		public static String removeContactTypePost(String userUUID, String contactGroupId, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("userUUID",        userUUID));
			pairs.add(new BasicNameValuePair("contactModelId",  contactGroupId));
			pairs.add(new BasicNameValuePair("lang",            lang));
			return post2("/contacts/remove-contact-group", pairs);
		}
		
		/**
		 * Names the contact only by contactModelId, together with userUUID.
		 */
		public static String removeContact(String userUUID, String contactModelId, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("userUUID",        userUUID));
			pairs.add(new BasicNameValuePair("contactModelId",  contactModelId));
			pairs.add(new BasicNameValuePair("lang",            lang));
			return post2("/contacts/removeContact", pairs);
		}
		
		/**
		 * Accept/ignore invite from a user
		 * @param userUUID
		 * @param contactEmail
		 * @return
		 * @throws IllegalStateException
		 * @throws IOException
		 */
		public static String inviteAccepted(String userUUID, String contactEmail, String lang) throws IllegalStateException, IOException{
			// Sends the same email field as connectAccepted, but to invite-accepted rather than
			// invite-contact.
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("userUUID",     userUUID));
			pairs.add(new BasicNameValuePair("contactEmail", contactEmail));
			pairs.add(new BasicNameValuePair("lang",         lang));
			return post2("/contacts/invite-accepted", pairs);
		}
		
		/**
		 * Get user contacts
		 * @param userUUID
		 * @param lang
		 * @return
		 * @throws IllegalStateException
		 * @throws IOException
		 */
		public static String getUserContacts(String userUUID, String lang) throws IllegalStateException, IOException{
			// Sends only userUUID and lang. getUserContactComparationGroups posts to this same
			// path with an extra contactModelId.
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(2);
			pairs.add(new BasicNameValuePair("userUUID",     userUUID));
			pairs.add(new BasicNameValuePair("lang",         lang));
			return post2("/contacts/user-contacts", pairs);
		}
		
		/**
		 * Contact joined a real user
		 * @param userUUID
		 * @param lang
		 * @return
		 * @throws IllegalStateException
		 * @throws IOException
		 */
		public static String getUserContactJoined(String userUUID, String lang) throws IllegalStateException, IOException{
			// Sends the same two fields as getUserContacts, to get-contacts-joined.
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(2);
			pairs.add(new BasicNameValuePair("userUUID",     userUUID));
			pairs.add(new BasicNameValuePair("lang",         lang));
			return post2("/contacts/get-contacts-joined", pairs);
		}
		
		/**
		 * Get Contact group list
		 * @param userUUID User’s identifier
		 * @param lang
		 * @return
		 * @throws IllegalStateException
		 * @throws IOException
		 */
		public static String getUserContactGroups(String userUUID, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(2);
			pairs.add(new BasicNameValuePair("userUUID",     userUUID));
			pairs.add(new BasicNameValuePair("lang",         lang));
			return post2("/contacts/get-contact-groups", pairs);
		}
		
		/**
		 * Posts to user-contacts, the path getUserContacts uses, and adds contactModelId to the
		 * two fields that call sends.
		 */
		public static String getUserContactComparationGroups(String userUUID, String contactModelId, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("userUUID",     userUUID));
			pairs.add(new BasicNameValuePair("contactModelId",     contactModelId));
			pairs.add(new BasicNameValuePair("lang",         lang));
			return post2("/contacts/user-contacts", pairs);
		}
		
		public static String getContactsJson(String userUUID, String lang) throws IllegalStateException, IOException{
			// Values go into the query string without URL encoding, so a value containing & or =
			// would change the query. For example, userUUID abc and lang en give
			// ?userUUID=abc&lang=en.
			return get2("/contacts/user-contacts", "userUUID="+userUUID+"&lang="+lang);
		}
		
		/**
		 * Create contact list from a contacts array
		 * @param userUUID User’s identifier
		 * @param socialNetworkId Social network identifier
		 * @param lang
		 * @return
		 * @throws IllegalStateException
		 * @throws IOException
		 */
		public static String createContactList(String userUUID, String socialNetworkId, String contacts, String lang) throws IllegalStateException, IOException{
			// contacts is sent as one string field, so the caller must serialise the contacts
			// array itself.
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(4);
			pairs.add(new BasicNameValuePair("userUUID",     userUUID));
			pairs.add(new BasicNameValuePair("socialNetworkId",         socialNetworkId));
			pairs.add(new BasicNameValuePair("contacts",         contacts));
			pairs.add(new BasicNameValuePair("lang",         lang));
			return post2("/contacts/createContactList", pairs);
		}
		
		/**
		 * The new type's text is sent under the field name type to addContactType.
		 */
		public static String addNewContactTypePost(String userUUID, String type, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("userUUID",        userUUID));
			pairs.add(new BasicNameValuePair("type",    type));
			pairs.add(new BasicNameValuePair("lang",            lang));

			return post2("/contacts/addContactType", pairs);
		}
		
		/**
		 * Unlike removeTypeFromContact, this call sends no userUUID: only contactTypeId,
		 * contactModelId and lang go to addContactToGroup.
		 */
		public static String addTypeToContact(String contactTypeId, String contactModelId, String lang) throws IllegalStateException, IOException{
			List<NameValuePair> pairs = new ArrayList<NameValuePair>(3);
			pairs.add(new BasicNameValuePair("contactTypeId",        contactTypeId));
			pairs.add(new BasicNameValuePair("contactModelId",    contactModelId));
			pairs.add(new BasicNameValuePair("lang",            lang));

			return post2("/contacts/addContactToGroup", pairs);
		}
	
		
	/***
	 * Add or edit contact
	 * @return
	 * @throws IllegalStateException
	 * @throws IOException
	 */
	public static String addUserToBookmark(String userUUID, String firstName, String lastName, String email, String contactType, String socials, String contactId) throws IllegalStateException, IOException {
		// Sends seven fields and no lang, with three of them renamed: email becomes contactEmail,
		// contactType becomes contactModelType, and contactId becomes contactModelId.
		List<NameValuePair> pairs = new ArrayList<NameValuePair>(6);
		pairs.add(new BasicNameValuePair("userUUID",        userUUID));
		pairs.add(new BasicNameValuePair("firstName",       firstName));
		pairs.add(new BasicNameValuePair("lastName",        lastName));
		pairs.add(new BasicNameValuePair("contactEmail",    email));
		pairs.add(new BasicNameValuePair("contactModelType",    contactType));
		
		pairs.add(new BasicNameValuePair("socials",        socials));
		pairs.add(new BasicNameValuePair("contactModelId", contactId));

		return post2("/contacts/addContact", pairs);
	}
	

	
}
