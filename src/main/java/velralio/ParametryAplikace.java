package velralio;

/**
 * Static application settings and licence state shared by the whole program. It cannot be
 * instantiated.
 */
public class ParametryAplikace {
   
    //Nazev aplikace, hodi se pro titulecky u formu - hlavni nazev aplikace
    private static final String NAZEVAPLIKACE = " VelraLio 0.1 | Benchmark Univerzal release ";
 
    public static final String UPDATERETEZEC = "20151231";
    
    //Klic pro sifrovani licence
    private static final String KLUCEK = "nUAKR+OSYvO7CWAvPFabiww=insKR+OSYvO7CWAvPFabiww==nsKR+OSYvO7CWAvPFabiww==nsKR+OSYvO7CWAvPFabiww==";
    //Pocet kroku klice
    private static final int KLUCEKKROVI = 12;
    
    /**
     * Stays false until code outside this class sets it; reading through VratPlatnostLicence never
     * yields null.
     */
    public static boolean licence_platnost = false;
    public static String licence = "";
    /**
     * These three defaults are shown while no licence matches, and OverLicenci overwrites all
     * three on a match.
     */
    public static String uzivatel_jmeno = "Licence není aktivována.";
    public static String uzivatel_email = "Aplikace je shareware. Některé funkce jsou omezeny.";
    public static String uzivatel_funkce = "Oprávněný uživatel této licence:";
    //Nazev jaru aplikace
    private static String nazev_jaru_aplikace = "VelraLio.jar";
    
    public static String oznaceni_pc = "";

    public static String cesta_k_exportum = "";
    
    public static String reklamni_sdeleni_text = "";
    public static String reklamni_sdeleni_url = "";
    
    public static String licence_cena = "100";
    
    private ParametryAplikace() {
    }
    
    //Vraci nazev jaru
    public static String VratNazevJaruAplikace(){
        return nazev_jaru_aplikace;
    }
    
    //Vraci licenci
    public static String  VratLicenci(){
        return licence;
    }

    //Vraci platnost licence
    public static Boolean  VratPlatnostLicence(){
        // Returns a boxed copy of a primitive, so it is never null.
        return licence_platnost;
    }    
    
    //Vraci KLIC
    public static String VratKlucek(){
        return KLUCEK;
    }
    //Vraci pocet kroku
    public static int VratKlucekKrovi(){
        return KLUCEKKROVI;
    }
   
    //Vrati nazev aplikace
    public static String VratNazevAplikace(){
        return NAZEVAPLIKACE;
    }
    
 }
