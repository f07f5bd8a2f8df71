package velralio;

/**
 * Pomocne metody pro praci s retezci.
 */
public class Pomucky {

    //Vrati, kolikrat se znak vyskytuje v retezci
    public static int PocetVyskytuZnakuVeStringu(String retezec, char znak){
        int pocet = 0;
        for (char ascii_znak : retezec.toCharArray()){
            if (ascii_znak == znak){
                pocet++;
            }
        }
        return pocet;
    }

    //Vrati orezanou hodnotu parametru URL, zkracenou na maximalni delku
    public static String KontrolaURLparametru(String parametr, int max_delka){
        // Trims before it cuts, so edge spaces never use up the limit: "  abcdef " with 3 gives
        // "abc".
        String hodnota = parametr.trim();
        // max_delka must be zero or more. A negative value fails this test for any string, and
        // substring then throws.
        if (hodnota.length() > max_delka){
            hodnota = hodnota.substring(0, max_delka);
        }
        return hodnota;
    }
}
