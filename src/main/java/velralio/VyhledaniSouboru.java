package velralio;

import java.io.File;

/**
 * Vyhledani souboru podle pripony v zadanem adresari.
 */
public class VyhledaniSouboru {

    //Vrati soubory z adresare, jejichz nazev konci danou priponou
    public static File[] vyhledejSoubory(String adresar, String pripona){
        // pripona is given without the dot: "datajn" matches "a.datajn" but not "adatajn".
        // Matching is case-sensitive, and directory names are matched too.
        return new File(adresar).listFiles((File dir, String nazev) -> nazev.endsWith("." + pripona));
    }
}
