/*
 * Checks that each full-version control, without a valid licence, answers only with the
 * full-version message and has no other effect. Before each case one record is written to a fresh
 * storage folder, loaded and selected in the table, so row actions have something to act on.
 * Afterwards the export path, the folder contents, the web request log and the list of opened
 * browser links must be unchanged.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static velralio.Uzivatel.*;

import java.nio.file.Files;
import java.nio.file.Path;
import javafx.scene.control.TableView;
import javafx.scene.input.MouseEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Bez platne licence odpovi funkce plne verze jen hlaskou a nic nezapisou ani neotevrou. */
class LicenceTest {

    Path uloziste;

    @BeforeEach
    void pripravit() throws Exception {
        spust();
        ParametryAplikace.licence_platnost = false;
        uloziste = Files.createTempDirectory(slozka, "licence");
        TabulkaTest.zapisZaznam(uloziste, "PC bez licence", 1000);
        ParametryAplikace.cesta_k_exportum = uloziste.toString();
        tlacitkoTabulky("Obnov výpis");
        cekej(() -> tabulka().getItems().size() == 1);
        TableView<DS_Pocitac> tabulka = tabulka();
        // A click into the table comes first, then row 0 is selected, so actions such as export or
        // delete of rows see a selected row.
        klikni(() -> mys(tabulka, MouseEvent.MOUSE_CLICKED, 1));
        naFx(() -> { tabulka.getSelectionModel().select(0); return null; });
    }

    @ParameterizedTest
    @ValueSource(strings = {"Úložiště", "Výsledky testu HTML", "Výsledky testu TXT", "export_vysledku_testu_data",
        "#button_ulozit_vysledek_testu_pro_porovnani", "Exportuj tabulku", "Exportuj řádek", "Vymaž záznam(y)",
        "Síň slávy, pouze můj záznam", "Otevřít cloud", "Operace na Cloudu"})
    void funkcePlneVerzeOdpoviHlaskou(String ovladani) throws Exception {
        int dotazu = dotazy.size();
        int adres = otevreneAdresy().size();
        // A leading "#" marks a button id, labels starting with "Exportuj" or "Vymaž" are buttons
        // under the table, and anything else is a menu item.
        if (ovladani.startsWith("#")) tlacitko(ovladani.substring(1));
        else if (ovladani.startsWith("Exportuj") || ovladani.startsWith("Vymaž")) tlacitkoTabulky(ovladani);
        else polozka(ovladani);
        assertTrue(odpovez(NAZEV).contains("Tato funkce je dostupná v plné verzi."));
        // An empty call on the JavaFX thread lets handlers queued after the message finish before
        // the checks.
        naFx(() -> null);
        assertEquals(uloziste.toString(), ParametryAplikace.cesta_k_exportum);
        // The storage folder must still hold only the one record written in setup.
        assertEquals(1, uloziste.toFile().list().length);
        assertEquals(dotazu, dotazy.size());
        assertEquals(adres, otevreneAdresy().size());
    }
}
