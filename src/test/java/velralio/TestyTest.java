/*
 * Runs each benchmark from its button and checks that the score appears both in the results label
 * and in the shared BenchmarkVysledky fields. All tests share one application launch and run in a
 * fixed order: the all-tests run comes after the single tests, and the detail view at the end
 * reads what that run produced. Each run first shows a preparation dialog that must be confirmed,
 * and the graphics runs also an instruction dialog.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static velralio.Uzivatel.*;

import javafx.scene.input.MouseEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

/** Tlacitka testu; test vsech testu je posledni, protoze zapne tichy rezim. */
@Order(2)
class TestyTest {

    @BeforeAll
    static void spusteni() throws Exception {
        spust();
    }

    @Test
    @Order(1)
    void testProcesoruJednimVlaknem() throws Exception {
        tlacitko("button_test_cpu_jedno_vlakno");
        odpovez("Příprava k testu");
        // The label is polled until it shows the score stored in BenchmarkVysledky.cpu_test, so
        // the label and the field are checked against each other.
        cekej(() -> vysledek().contains("Výkon procesoru (jedno vlákno):\n" + BenchmarkVysledky.cpu_test + " bodů."));
        assertTrue(BenchmarkVysledky.cpu_test > 0);
        assertTrue(BenchmarkVysledky.cpu_test_txt.contains("Počet bodů: " + BenchmarkVysledky.cpu_test));
    }

    @Test
    @Order(2)
    void testProcesoruVsemiVlakny() throws Exception {
        tlacitko("button_test_cpu_vsechna_vlakna");
        odpovez("Příprava k testu");
        long start = System.currentTimeMillis();
        cekej(() -> vysledek().contains("Výkon procesoru (všechna vlákna):\n" + BenchmarkVysledky.cpu_vice_test + " bodů."));
        // vysledek je hned po 10 s mereni, okno se necha stat jen po tu dobu
        assertTrue(System.currentTimeMillis() - start < 13_000);
        assertTrue(BenchmarkVysledky.cpu_vice_test > 0);
        // The all-threads test is expected to run one thread per available processor.
        assertTrue(BenchmarkVysledky.cpu_vice_test_txt.contains("Počet testovaných vláken: " + Runtime.getRuntime().availableProcessors()));
    }

    @Test
    @Order(3)
    void testPevnehoDisku() throws Exception {
        tlacitko("button_test_hdd");
        odpovez("Příprava k testu");
        cekej(() -> vysledek().contains("Výsledky testu HDD:\n" + BenchmarkVysledky.hdd_test));
        assertTrue(BenchmarkVysledky.hdd_test > 0);
    }

    @Test
    @Order(4)
    void testOperacniPameti() throws Exception {
        tlacitko("button_test_ram_vlakno");
        odpovez("Příprava k testu");
        cekej(() -> vysledek().contains("Výsledky testu RAM:\n" + BenchmarkVysledky.ram_test));
        assertTrue(BenchmarkVysledky.ram_test > 0);
    }

    @Test
    @Order(5)
    void test2dGrafikyVykresliOknoZavreneKlikem() throws Exception {
        tlacitko("button_test_2d_grafiky");
        odpovez("Příprava k testu");
        odpovez("Pokyn");
        cekej(() -> vysledek().contains("Výsledky testu 2D grafiky:\n" + BenchmarkVysledky.grafika_2d_test + " bodů"));
        // The graphics window stays open after scoring; a press on its first child node closes it.
        assertTrue(naFx(() -> VelraLio.test_grafiky.isShowing()));
        klikni(() -> mys(VelraLio.test_grafiky.getScene().getRoot().getChildrenUnmodifiable().get(0), MouseEvent.MOUSE_PRESSED, 1));
        cekej(() -> naFx(() -> !VelraLio.test_grafiky.isShowing()));
    }

    @Test
    @Order(6)
    void vsechnyTestySectouBodyAOhodnotiPocitac() throws Exception {
        BenchmarkVysledky.komplet_test_html = "";
        tlacitko("button_vsechny_testy");
        odpovez("Příprava k testu");
        odpovez("Pokyn");
        cekej(() -> vysledek().contains("Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů"));
        // The graphics window opened by this run is closed the same way as in the 2D test.
        klikni(() -> mys(VelraLio.test_grafiky.getScene().getRoot().getChildrenUnmodifiable().get(0), MouseEvent.MOUSE_PRESSED, 1));
        long celkem = BenchmarkVysledky.celkem_test;
        // The total must be the plain sum of the five scores.
        assertEquals(BenchmarkVysledky.cpu_test + BenchmarkVysledky.cpu_vice_test + BenchmarkVysledky.hdd_test
                + BenchmarkVysledky.ram_test + BenchmarkVysledky.grafika_2d_test, celkem);
        // hodnoceni se ukaze v tipech, jakmile mys opusti tlacitko
        klikni(() -> mys(VelraLio.scene1.lookup("#button_vsechny_testy"), MouseEvent.MOUSE_EXITED, 0));
        // Rating thresholds in points are 2500, 5000, 10000, 15000, 20000 and 25000; for example a
        // total of 12000 is not below 10000 but is below 15000, so "poměrně solidní" is expected.
        String ocekavane = celkem < 2500 ? "šunka" : celkem < 5000 ? "malé dítě" : celkem < 10000 ? "slabší kus"
                : celkem < 15000 ? "poměrně solidní" : celkem < 20000 ? "Slušný výkon" : celkem < 25000 ? "Parádní výkon" : "Superiorní výkon";
        assertTrue(tip().contains(ocekavane), tip());
    }

    @Test
    @Order(7)
    void detailniVysledkyUkazouCelyPosledniTest() throws Exception {
        tlacitko("button_prohlednout_vysledek_testu");
        // The detail dialog shows the whole last run, including the all-threads section and the
        // total.
        String text = odpovez("Detailní výsledky testu");
        assertTrue(text.contains("Test CPU - všechna vlákna"));
        assertTrue(text.contains("Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů"));
    }
}
