package velralio;

import java.awt.Desktop;
import java.net.URI;

/**
 * Otevreni odkazu v systemovem prohlizeci.
 */
public class URLOtevri {

    //Otevre adresu v prohlizeci, vraci false, pokud ji nelze otevrit
    public static boolean browse(String url){
        // Any failure becomes false: bad URI syntax, a null url, an unsupported desktop or an I/O
        // error.
        try {
            Desktop.getDesktop().browse(new URI(url));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
