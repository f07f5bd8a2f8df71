/*
 * STAND-IN (stubs/): nahrada programu Updater.jar, ktery VelraLio spusti po potvrzeni aktualizace
 * (UpdateKontroler) a ktery tu neni k dispozici. Argumenty: adresa razitka, adresa jaru nove verze,
 * docasny nazev (VelraLio_update.jar), nazev jaru aplikace (VelraLio.jar), md5 nove verze, licence.
 * Stahne jar pod docasnym nazvem vedle sebe, overi jeho md5 a teprve pak jim nahradi jar aplikace;
 * pri jinem md5 docasny soubor smaze a stary jar necha.
 *
 * Sestaveni: viz README (target/Updater.jar).
 */

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;

public class Updater {

    public static void main(String[] args) throws Exception {
        Path adresar = Path.of(Updater.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
        Path docasny = adresar.resolve(args[2]);
        Path aplikace = adresar.resolve(args[3]);
        try (InputStream vstup = new URL(args[1]).openStream()) {
            Files.copy(vstup, docasny, StandardCopyOption.REPLACE_EXISTING);
        }
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(docasny))) md5.append(String.format("%02x", b));
        if (!md5.toString().equalsIgnoreCase(args[4].trim())) {
            Files.delete(docasny);
            System.err.println("Aktualizace selhala: md5 staženého souboru " + md5 + " neodpovídá " + args[4] + ". " + aplikace + " zůstává beze změny.");
            System.exit(1);
        }
        Files.move(docasny, aplikace, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        System.out.println("Aktualizace hotova: " + aplikace + " nahrazen novou verzí z " + args[1] + ".");
    }
}
