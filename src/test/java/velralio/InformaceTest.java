/*
 * Opens the informational dialogs from the menu and checks their text, then exercises licence-code
 * entry and the service menu's encrypt and decrypt round trip. Every test starts with
 * licence_platnost set to false, so only the service test turns the full version on for itself.
 */
package velralio;

import static org.junit.jupiter.api.Assertions.*;
import static velralio.Uzivatel.*;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Informacni dialogy, licence a servis. */
class InformaceTest {

    @BeforeEach
    void pripravit() throws Exception {
        spust();
        ParametryAplikace.licence_platnost = false;
    }

    @ParameterizedTest
    @CsvSource({
        "Síťové připojení, SYSTÉMOVÉ INFORMACE: SÍŤOVÉ PŘIPOJENÍ, Síťové jméno: ",
        "Operační systém, SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM, os.name",
        "Disky, SYSTÉMOVÉ INFORMACE: DISKY (SOUBOROVÉ SYSTÉMY), Souborový systém: /",
        "Hardware, SYSTÉMOVÉ INFORMACE: HARDWARE, sun.cpu.endian",
        "Java, SYSTÉMOVÉ INFORMACE: JAVA, java.version"})
    void dialogSystemovychInformaci(String polozka, String nadpis, String obsah) throws Exception {
        polozka(polozka);
        String text = odpovez("Informace o systému");
        assertTrue(text.contains(nadpis), text);
        // The third CSV column is either a system property name or literal text:
        // System.getProperty(obsah, obsah) returns the property value if it exists, else the text
        // itself, so "os.name" becomes the OS name while "Síťové jméno: " stays as written.
        assertTrue(text.contains(System.getProperty(obsah, obsah)), text);
    }

    @Test
    void verzovnikALicencniPodminky() throws Exception {
        polozka("Verzovník");
        assertTrue(odpovez(NAZEV).contains("VERZOVNÍK"));
        polozka("Licenční podmínky");
        assertTrue(odpovez(NAZEV).contains("LICENČNÍ PODMÍNKY"));
    }

    @Test
    void oAplikaciSReklamnimOdkazem() throws Exception {
        ParametryAplikace.reklamni_sdeleni_text = "Reklama VelraLio";
        ParametryAplikace.reklamni_sdeleni_url = "http://reklama.example/";
        polozka("O aplikaci");
        String text = odpovez(NAZEV);
        assertTrue(text.contains("O APLIKACI"));
        // The advertising text and URL are taken from ParametryAplikace and must appear as an HTML
        // link in the about dialog.
        assertTrue(text.contains("<a href=\"http://reklama.example/\">Reklama VelraLio</a>"), text);
    }

    @Test
    void zadanyLicencniKodJeOdmitnut() throws Exception {
        polozka("Zadat licenční kód");
        // An invalid code must be rejected and followed by the shareware notice, yet it is still
        // stored in ParametryAplikace.licence and the service menu stays hidden.
        zadej("Zadejte licenční kód:", "NEPLATNY-KOD-123");
        assertTrue(odpovez("Ověření licence").contains("Vaše licence NEBYLA přijata."));
        assertTrue(odpovez(NAZEV).contains("SHAREWARE"));
        assertEquals("NEPLATNY-KOD-123", ParametryAplikace.licence);
        assertFalse(ParametryAplikace.licence_platnost);
        assertFalse(naFx(() -> polozkaMenu("servis").isVisible()));
    }

    @Test
    void servisZasifrujeADesifrujeText() throws Exception {
        ParametryAplikace.licence_platnost = true;
        polozka("servis");
        zadej("Zašifrovat text", "tajný text");
        JDialog sifra = dialog("Zašifrovat text");
        String zasifrovany = pole(sifra).getText();
        // The encrypted text is expected as space-separated tokens, twelve per input character:
        // "tajný text" has 10 characters, so 120 tokens.
        assertEquals(12 * "tajný text".length(), zasifrovany.trim().split(" ").length);
        potvrd(sifra);
        zadej("Dešifrovat text", zasifrovany);
        JDialog vysledek = dialog("Dešifrovat text");
        String[] desifrovany = new String[1];
        // The result field is read on the Swing event thread; the one-element array carries the
        // value out of the lambda.
        SwingUtilities.invokeAndWait(() -> desifrovany[0] = pole(vysledek).getText());
        assertEquals("tajný text", desifrovany[0]);
        potvrd(vysledek);
    }
}
