/*
 * Runs a one-off upload of test.txt through the inherited three-argument streamUpload and prints
 * the parsed outcome. It can also, separately, print every trust anchor of the runtime's default
 * cacerts keystore.
 */
package talranex;

import talranex.datastructures.UploadResult;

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

public class TestUpload extends HiveNetworkClient
{

    public static void main(String[] args)
    {
        try
        {
            TestUpload hc = new TestUpload();
            // Credentials go into HiveNetworkClient's static fields, so any other client in the
            // process sends them too.
            hc.setxAuthUser("AUTH_USER_PLACEHOLDER");
            hc.setxAuthKey("AUTH_KEY_PLACEHOLDER");
            // Prints where the relative name test.txt resolves in the working directory, the same
            // path streamUpload reads.
            System.out.println(new File("test.txt").getAbsolutePath());
            // Uploads under parent directory "281". The fileName field stays "test.txt" because
            // the name contains no separator.
            String loginres = hc.streamUpload("558abac6-2124-4fa8-b91b-b9d06b90b02e", "test.txt", "281");
            System.out.println(loginres);
            
            // The library id and UUID are printed only when the parsed result reports success;
            // otherwise its error is printed.
            UploadResult ur = new UploadResult(loginres);
            if(ur.isSuccess()){
                System.out.println(ur.isSuccess());
                System.out.println(ur.getLibraryId() + " " + ur.getLibraryUUID());
            }else{
                System.out.println(ur.getError());
            }

        } catch (IOException ex)
        {
            // Only IOException is caught, and it is logged under HiveNetworkClient's logger name.
            Logger.getLogger(HiveNetworkClient.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Works the same way as CakeHiveTest's version. PKIXParameters throws if the store holds no
     * trusted certificates, and that exception lands in the catch below.
     */
    public static void printDefaultRootCert()
    {
        try
        {
            String certsPath = System.getProperty("java.home") + "/lib/security/cacerts".replace('/', File.separatorChar);
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            try (FileInputStream certsStream = new FileInputStream(certsPath))
            {
                ks.load(certsStream, "changeit".toCharArray());
            }

            PKIXParameters trustParms = new PKIXParameters(ks);
            for (TrustAnchor trustAnchor : trustParms.getTrustAnchors())
            {
                X509Certificate rootCert = trustAnchor.getTrustedCert();
                System.out.println(rootCert);
            }

        } catch (CertificateException | KeyStoreException | NoSuchAlgorithmException | IOException | InvalidAlgorithmParameterException e)
        {
            Logger.getLogger(TestUpload.class.getName()).log(Level.SEVERE, null, e);
        }
    }
}
