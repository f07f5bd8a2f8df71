/*
 * Holds benchmark scores and the tested PC's description as public static fields, so every part of
 * the program reads and writes one shared copy. Each test has a numeric score plus text and HTML
 * renderings, and there are combined report strings for the whole run and for system information.
 */
package velralio;

public class BenchmarkVysledky {
 
 //Promenne jednoduche
 public static long cpu_test = 0;
 public static long cpu_vice_test = 0;
 public static long ram_test = 0;
 public static long hdd_test = 0;
 public static long grafika_2d_test = 0;
 public static long celkem_test = 0;
 
 public static String cpu_test_txt = "";
 public static String cpu_vice_test_txt = "";
 public static String ram_test_txt = "";
 public static String hdd_test_txt = "";
 public static String grafika_2d_test_txt = "";
 public static String celkem_test_txt = "";
 
 public static String cpu_test_html = "";
 public static String cpu_vice_test_html = "";
 public static String ram_test_html = "";
 public static String hdd_test_html = "";
 public static String grafika_2d_test_html = "";
 public static String celkem_test_html = "";
 
 public static String komplet_test_html = "";
 //Informace PC
 public static String informace_o_systemu_html = "";
 public static String informace_o_systemu_txt = "";
 
 public static String zakladni_deska = " ";
 public static String procesor = " ";
 public static String operacni_pamet = " ";
 public static String pevny_disk = " ";
 public static String monitor = " ";
 public static String operacni_system = " ";
 public static String software_jiny = " ";
 public static String hardware_jiny = " ";
 public static String poznamka = " ";
 
    /**
     * Private constructor: the class is never instantiated, only its static fields are used.
     */
    private BenchmarkVysledky() {
    }
 
}
