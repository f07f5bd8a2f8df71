/*
 * Checks the state right after launch: window title, icon and stylesheet, the FXML controls and
 * menu items, the settings read from config.properties and the unlicensed restrictions. It then
 * checks hover tips, and last that closing the window writes the settings and calls
 * System.exit(0), which the harness captures instead of ending the JVM. The window is shown again
 * at the end so test classes run after it still have one; @Order(1) on the class places it before
 * TestyTest's @Order(2) when classes are run in order.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static velralio.Uzivatel.*;

import java.io.FileInputStream;
import java.util.List;
import java.util.Properties;
import javafx.application.Platform;
import javafx.scene.input.MouseEvent;
import javafx.stage.WindowEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;

@Order(1)
class SpusteniTest {

    @BeforeAll
    static void spusteni() throws Exception {
        spust();
    }

    @Test
    @Order(1)
    void oknoZFxmlMaVsechnyPrvkyNastaveniAOmezeniBezLicence() {
        assertEquals(NAZEV, naFx(() -> VelraLio.form1.getTitle()));
        assertEquals(1, naFx(() -> VelraLio.form1.getIcons().size()));
        assertTrue(naFx(() -> VelraLio.scene1.getStylesheets().get(0)).endsWith("/CSSstyl.css"));
        for (String id : List.of("button_test_cpu_jedno_vlakno", "button_test_cpu_vsechna_vlakna", "button_test_hdd",
                "button_test_ram_vlakno", "button_test_2d_grafiky", "button_vsechny_testy", "button_prohlednout_vysledek_testu",
                "button_ulozit_vysledek_testu_pro_porovnani", "label_vysledky_testu", "label_tipy", "checkbox_demodata",
                "vbox_vypis_dat", "canvas_grafika_test")) {
            // lookup returns null for a missing id, and the id is used as the assertion message.
            assertNotNull(naFx(() -> VelraLio.scene1.lookup("#" + id)), id);
        }
        for (String id : List.of("vzdy_navrchu", "servis", "export_vysledku_testu_data", "export_informaci_o_systemu",
                "export_informaci_o_systemu_html", "export_informaci_o_systemu_txt")) {
            // polozkaMenu throws AssertionError when no item has this text or id, so the call
            // alone checks that the item exists.
            naFx(() -> polozkaMenu(id));
        }
        // config.properties vedle jaru
        assertEquals("Testovaci PC", ParametryAplikace.oznaceni_pc);
        assertEquals(slozka.toString(), ParametryAplikace.cesta_k_exportum);
        // licence nebyla prijata: servisni menu je skryte
        assertFalse(ParametryAplikace.VratPlatnostLicence());
        assertFalse(naFx(() -> polozkaMenu("servis").isVisible()));
        assertNotNull(tabulka());
        // kontrola aktualizace pri startu
        assertTrue(dotazy.contains("http://updates.example/download/velralio/nova_verze/update_razitko"));
    }

    @Test
    @Order(2)
    void najetiMysiUkazeTipAOdjetiVratiVychoziTip() {
        String vychozi = tip();
        // Hovering a test button replaces the tip text; leaving it restores the default.
        klikni(() -> mys(VelraLio.scene1.lookup("#button_test_hdd"), MouseEvent.MOUSE_ENTERED, 0));
        assertTrue(tip().startsWith("Test pevného disku."));
        klikni(() -> mys(VelraLio.scene1.lookup("#button_test_hdd"), MouseEvent.MOUSE_EXITED, 0));
        assertEquals(vychozi, tip());
    }

    @Test
    @Order(3)
    void zavreniOknaZapiseNastaveniAUkonciProgram() throws Exception {
        ParametryAplikace.oznaceni_pc = "Zavřený PC";
        BenchmarkVysledky.procesor = "Procesor při zavření";
        // okno se po zkousce znovu otevre, JavaFX proto nesmi skoncit
        Platform.setImplicitExit(false);
        klikni(() -> VelraLio.form1.fireEvent(new WindowEvent(VelraLio.form1, WindowEvent.WINDOW_CLOSE_REQUEST)));
        // The harness's security manager records the exit status and throws, so the JVM keeps
        // running.
        cekej(() -> ukonceni.contains(0));
        Properties nastaveni = new Properties();
        // Settings are written to config.properties next to the pretend jar path.
        try (FileInputStream vstup = new FileInputStream(soubor("config.properties"))) {
            nastaveni.load(vstup);
        }
        assertEquals("Zavřený PC", nastaveni.getProperty("oznaceni_pc"));
        assertEquals("Procesor při zavření", nastaveni.getProperty("procesor"));
        assertEquals(slozka.toString(), nastaveni.getProperty("cesta_k_exportum"));
        // Clearing the exit log and showing form1 again leaves a running window for later classes.
        ukonceni.clear();
        naFx(() -> { VelraLio.form1.show(); return null; });
    }
}
