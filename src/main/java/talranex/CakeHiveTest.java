/*
 * Runs a manual session against the cake_hive API. main points the server address at the
 * property-configured base, sets credentials, fetches and stores a token, and logs in. It then
 * uses the user parsed from the login reply to fetch metadata and list a directory, with a delete
 * in between. printDefaultRootCert is separate: it prints every trust anchor in the runtime's
 * default cacerts keystore.
 */
package talranex;

import talranex.datastructures.CakeHiveResultData;
import talranex.datastructures.CakeHiveUserData;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class CakeHiveTest extends CakeHiveClient
{

    public static void main(String[] args) throws JSONException
    {
        try
        {
            CakeHiveTest hc = new CakeHiveTest();
            CakeHiveTest.setSERVER(System.getProperty("partners.api.url", "https://api.service.example") + "/cake_hive/api");
            hc.setxAuthUser("AUTH_USER_PLACEHOLDER");
            hc.setxAuthKey("AUTH_KEY_PLACEHOLDER");
            System.out.println("SERVER " + getSERVER());
            
            //get client token
            String token = hc.getToken("users/user-login", "Company");
            // The raw token reply is parsed so that its success flag and token value can be read.
            CakeHiveResultData rd = new CakeHiveResultData(token);
            System.out.println(rd.isSuccess() + " token: " + rd.getToken());
            // The token is stored through the static setter before login is called.
            setToken(rd.getToken());
            
            String loginResponse = hc.login("sample_user","PASSWORD_PLACEHOLDER");
            System.out.println("login result " + loginResponse);
            CakeHiveResultData rd2 = new CakeHiveResultData(loginResponse);
            System.out.println(rd2.isSuccess() + " " + rd2.getError());
            
            // The same login reply is parsed again as user data, and its user's UUID and
            // enterprise UUID feed the metadata and file-listing calls below.
            CakeHiveUserData userData = new CakeHiveUserData(new JSONObject(loginResponse));
            
            System.out.println("metadata " + hc.getMetadata(userData.getUser().getUserUUID()));
            
            CakeHiveTest.setEnterpriseUUID("fdf980aa-24b7-4f82-a628-b7a15894f657");
            
            System.out.println("DELETING " + hc.deleteObject("fdf980aa-24b7-4f82-a628-b7a15894f657", "DIRECTORY", "2884"));
            
            String files = hc.getFiles(userData.getUser().getEnterpriseUUID(), "2879", "");
            
            System.out.println("" + files);
            
            hc.printFilesCakeHive(files, "2879");
            
        } catch (IOException ex)
        {
            // Only IOException is caught here, so a JSONException from parsing any reply
            // propagates out of main.
            Logger.getLogger(HiveNetworkClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    
    public static void printDefaultRootCert()
    {
        try
        {
            // Only the literal suffix has its slashes converted to the platform separator, because
            // the java.home value is already in native form.
            String certsPath = System.getProperty("java.home") + "/lib/security/cacerts".replace('/', File.separatorChar);
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            try (FileInputStream certsStream = new FileInputStream(certsPath))
            {
                // The keystore is loaded with its fixed store password, and the try-with-resources
                // closes the stream afterwards.
                ks.load(certsStream, "changeit".toCharArray());
            }

            // PKIXParameters turns each trusted-certificate entry into a trust anchor and throws
            // InvalidAlgorithmParameterException if the store holds none.
            PKIXParameters trustParms = new PKIXParameters(ks);
            for (TrustAnchor trustAnchor : trustParms.getTrustAnchors())
            {
                X509Certificate rootCert = trustAnchor.getTrustedCert();
                System.out.println(rootCert);
            }

        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException | InvalidAlgorithmParameterException e)
        {
            // Any failure reading or parsing the keystore is logged at SEVERE, and nothing further
            // is printed.
            Logger.getLogger(CakeHiveTest.class.getName()).log(Level.SEVERE, null, e);
        }
    }

}
