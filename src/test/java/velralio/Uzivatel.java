/*
 * Test harness shared by all test classes: it launches the application once per JVM, plays the
 * user by firing JavaFX controls and answering Swing and JavaFX dialogs, and records what the
 * program did outside its windows. Launch setup must come before Application.launch: a pretend jar
 * path and config file in a temporary folder, a local HTTP server used as proxy, a browser handler
 * under XDG_DATA_HOME that appends opened links to a file, and a security manager that captures
 * System.exit from the JavaFX thread. Most helpers return without waiting and are paired with
 * cekej, which polls a condition; naFx runs a call on the JavaFX thread and returns its result.
 */
package velralio;

import com.sun.net.httpserver.HttpServer;
import java.awt.Component;
import java.awt.Container;
import java.awt.TextField;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import javafx.application.Application;
import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonBar;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DialogPane;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.scene.control.MenuItem;
import javafx.scene.control.TableView;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.stage.Stage;
import javafx.stage.Window;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Hraje uzivatele pro testy: spusti VelraLio jako spoustec JavaFX (jednou za beh testu), klika na
 * jeho ovladaci prvky a odpovida na jeho dialogy. Webove adresy programu vedou pres proxy na
 * server testu, odkazy pro prohlizec si zapisuje prohlizec registrovany v XDG_DATA_HOME.
 */
final class Uzivatel {

    /**
     * Application name, also the title of the start-up and information dialogs.
     */
    static final String NAZEV = ParametryAplikace.VratNazevAplikace();
    /** Adresar vedle "VelraLio.jar": konfigurace, Updater.jar a uloziste testu. */
    static Path slozka;
    /** Dotazy, ktere program poslal na web (cele adresy). */
    static final List<String> dotazy = new CopyOnWriteArrayList<>();
    /** Odpovedi webu podle cesty; bez zaznamu odpovi prazdnou strankou. */
    static final Map<String, byte[]> odpovedi = new ConcurrentHashMap<>();
    /** Stavy, se kterymi program volal System.exit z vlakna JavaFX. */
    static final List<Integer> ukonceni = new CopyOnWriteArrayList<>();
    /**
     * File the fake browser script appends each opened link to, one per line.
     */
    static Path otevreno;

    /**
     * Set only after the main window is showing, so a start that fails leaves it false.
     */
    private static boolean spusteno = false;

    private Uzivatel() {
    }

    /**
     * Synchronized and idempotent: each test class calls it before its tests, and only the first
     * call in the JVM does the setup.
     */
    static synchronized void spust() throws Exception {
        if (spusteno) return;
        // Every test folder is created under this folder, and the config points the export path
        // here.
        slozka = Files.createTempDirectory("velralio");
        // Jako prikaz spusteni "-jar target/VelraLio.jar": program hleda sve soubory vedle jaru.
        System.setProperty("java.class.path", slozka + "/VelraLio.jar");
        // Initial settings read at start: the PC label and export path that SpusteniTest checks.
        Files.writeString(slozka.resolve("config.properties"), "oznaceni_pc=Testovaci PC\ncesta_k_exportum=" + slozka + "\n");

        // Port 0 picks a free port; every path gets status 200 with the body from odpovedi, if
        // there is one.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", vymena -> {
            dotazy.add(vymena.getRequestURI().toString());
            byte[] telo = odpovedi.getOrDefault(vymena.getRequestURI().getPath(), new byte[0]);
            // Length -1 tells HttpServer there is no body; 0 would mean a chunked body of unknown
            // length instead.
            vymena.sendResponseHeaders(200, telo.length == 0 ? -1 : telo.length);
            try (OutputStream out = vymena.getResponseBody()) { out.write(telo); }
        });
        server.start();
        // The program's plain HTTP requests then go through this server as a proxy, so the full
        // address arrives in the request line and is recorded in dotazy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));

        // XDG_DATA_HOME must be set for the test JVM; Path.of throws on a null first part.
        Path aplikace = Path.of(System.getenv("XDG_DATA_HOME"), "applications");
        Files.createDirectories(aplikace);
        otevreno = aplikace.getParent().resolve("otevreno.txt");
        Files.deleteIfExists(otevreno);
        Path prohlizec = aplikace.getParent().resolve("prohlizec.sh");
        // The script appends its first argument, the link, to otevreno; the desktop entry passes
        // it through %u.
        Files.writeString(prohlizec, "#!/bin/sh\necho \"$1\" >> " + otevreno + "\n");
        prohlizec.toFile().setExecutable(true);
        Files.writeString(aplikace.resolve("velralio-prohlizec.desktop"),
                "[Desktop Entry]\nType=Application\nName=Prohlizec testu\nExec=" + prohlizec + " %u\nMimeType=x-scheme-handler/http;\n");
        // Makes that entry the default handler for http links, so links opened through the desktop
        // reach the script.
        Files.writeString(aplikace.resolve("mimeapps.list"), "[Default Applications]\nx-scheme-handler/http=velralio-prohlizec.desktop\n");

        // Every permission check is allowed; only exit is filtered.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Only exits requested on the JavaFX thread are recorded and refused; exits from
                // other threads go ahead.
                if (Platform.isFxApplicationThread()) {
                    ukonceni.add(status);
                    throw new SecurityException("System.exit(" + status + ")");
                }
            }
        });

        // Application.launch blocks until the application ends, so it runs on its own daemon
        // thread that does not keep the JVM alive.
        Thread spoustec = new Thread(() -> Application.launch(VelraLio.class));
        spoustec.setDaemon(true);
        spoustec.start();
        // The shareware notice appears at start and must be confirmed before the main window is
        // used.
        JDialog shareware = dialog(NAZEV);
        if (!text(shareware).contains("SHAREWARE")) throw new AssertionError(text(shareware));
        potvrd(shareware);
        cekej(() -> naFx(() -> VelraLio.form1 != null && VelraLio.form1.isShowing()));
        spusteno = true;
    }

    // ---------- cekani a vlakno JavaFX ----------

    static void cekej(BooleanSupplier podminka) {
        // Polls every 100 ms for up to two minutes, then fails the test.
        long konec = System.currentTimeMillis() + 120_000;
        while (!podminka.getAsBoolean()) {
            if (System.currentTimeMillis() > konec) throw new AssertionError("Nedočkal jsem se.");
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    static <T> T naFx(Callable<T> akce) {
        // The FutureTask carries the result or exception back; an exception from the action or a
        // wait over 60 seconds becomes an AssertionError.
        FutureTask<T> uloha = new FutureTask<>(akce);
        Platform.runLater(uloha);
        try {
            return uloha.get(60, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Spusti akci na vlakne JavaFX a neceka na ni (akce obvykle otevre modalni dialog). */
    static void klikni(Runnable akce) {
        // Returning at once matters because a modal dialog opened by the action would keep naFx
        // waiting until it is answered.
        Platform.runLater(akce);
    }

    static void tlacitko(String id) {
        // A missing id fails only on the JavaFX thread, so the test notices it by timing out in a
        // later wait.
        klikni(() -> ((Button) VelraLio.scene1.lookup("#" + id)).fire());
    }

    /** Tlacitko podle textu; volat na vlakne JavaFX. */
    static Button tlacitkoSTextem(String text) {
        // First button under the root whose text matches exactly; orElseThrow fails when none
        // does.
        return VelraLio.scene1.getRoot().lookupAll(".button").stream()
                .filter(n -> text.equals(((Button) n).getText())).findFirst().map(n -> (Button) n).orElseThrow();
    }

    static void tlacitkoTabulky(String text) {
        klikni(() -> tlacitkoSTextem(text).fire());
    }

    static void polozka(String text) {
        klikni(() -> polozkaMenu(text).fire());
    }

    static MenuItem polozkaMenu(String text) {
        // Every top-level menu is searched recursively, matching an item by its text or its id.
        MenuBar lista = (MenuBar) VelraLio.scene1.lookup(".menu-bar");
        for (Menu menu : lista.getMenus()) {
            MenuItem nalezena = najdi(menu, text);
            if (nalezena != null) return nalezena;
        }
        throw new AssertionError("Položka menu " + text);
    }

    private static MenuItem najdi(MenuItem polozka, String text) {
        // Text and id are checked before children, and submenus are searched depth-first, so the
        // first match in menu order wins.
        if (text.equals(polozka.getText()) || text.equals(polozka.getId())) return polozka;
        if (polozka instanceof Menu) {
            for (MenuItem dalsi : ((Menu) polozka).getItems()) {
                MenuItem nalezena = najdi(dalsi, text);
                if (nalezena != null) return nalezena;
            }
        }
        return null;
    }

    static void mys(Node uzel, javafx.event.EventType<MouseEvent> typ, int kliku) {
        // A synthesized event at (0,0) with the primary button down and the given click count, for
        // handlers that look at the event type or the number of clicks.
        Event.fireEvent(uzel, new MouseEvent(typ, 0, 0, 0, 0, MouseButton.PRIMARY, kliku,
                false, false, false, false, true, false, false, false, false, false, null));
    }

    @SuppressWarnings("unchecked")
    static TableView<DS_Pocitac> tabulka() {
        // Looked up by fx:id; the cast is unchecked, hence the suppression.
        return naFx(() -> (TableView<DS_Pocitac>) VelraLio.scene1.lookup("#tabulkaVysledku"));
    }

    static String tip() {
        return naFx(() -> ((javafx.scene.control.Label) VelraLio.scene1.lookup("#label_tipy")).getText());
    }

    static String vysledek() {
        return naFx(() -> ((javafx.scene.control.Label) VelraLio.scene1.lookup("#label_vysledky_testu")).getText());
    }

    // ---------- dialogy Swing (JOptionPane) ----------

    static JDialog dialog(String titul) {
        // Polls all AWT windows for a showing JDialog with exactly this title; the array carries
        // the match out of the lambda.
        JDialog[] nalezeny = new JDialog[1];
        cekej(() -> {
            for (java.awt.Window okno : java.awt.Window.getWindows()) {
                if (okno instanceof JDialog && okno.isShowing() && titul.equals(((JDialog) okno).getTitle())) {
                    nalezeny[0] = (JDialog) okno;
                    return true;
                }
            }
            return false;
        });
        return nalezeny[0];
    }

    /** Vsechen text dialogu: popisky, HTML i textova pole. */
    static String text(Component komponenta) {
        StringBuilder text = new StringBuilder();
        // Collects text depth-first, one line per label, Swing text component or AWT text field,
        // so HTML labels contribute their markup.
        if (komponenta instanceof JLabel) text.append(((JLabel) komponenta).getText()).append('\n');
        if (komponenta instanceof JTextComponent) text.append(((JTextComponent) komponenta).getText()).append('\n');
        if (komponenta instanceof TextField) text.append(((TextField) komponenta).getText()).append('\n');
        if (komponenta instanceof Container) {
            for (Component dalsi : ((Container) komponenta).getComponents()) text.append(text(dalsi));
        }
        return text.toString();
    }

    /** Prvni komponenta dialogu (i vnorena), ktera splni podminku. */
    static Component najdi(Component komponenta, Predicate<Component> podminka) {
        // Depth-first, testing the component itself before its children; returns null when nothing
        // matches.
        if (podminka.test(komponenta)) return komponenta;
        if (komponenta instanceof Container) {
            for (Component dalsi : ((Container) komponenta).getComponents()) {
                Component nalezena = najdi(dalsi, podminka);
                if (nalezena != null) return nalezena;
            }
        }
        return null;
    }

    static TextField pole(Component komponenta) {
        // Returns the first AWT TextField in the tree, or null when there is none.
        return (TextField) najdi(komponenta, k -> k instanceof TextField);
    }

    static void potvrd(JDialog dialog) throws Exception {
        // The button labelled "OK" is clicked on the Swing thread, and the wait for the dialog to
        // close keeps the next lookup from finding it again.
        AbstractButton ok = (AbstractButton) najdi(dialog.getContentPane(), k -> k instanceof AbstractButton && "OK".equals(((AbstractButton) k).getText()));
        SwingUtilities.invokeAndWait(ok::doClick);
        cekej(() -> !dialog.isShowing());
    }

    /** Odpovi na dialog: potvrdi ho a vrati jeho text. */
    static String odpovez(String titul) throws Exception {
        JDialog dialog = dialog(titul);
        // The text is collected while the dialog is still showing, before it is confirmed.
        String text = text(dialog);
        potvrd(dialog);
        return text;
    }

    /** Vepise text do pole dialogu a potvrdi ho. */
    static void zadej(String titul, String text) throws Exception {
        JDialog dialog = dialog(titul);
        // The text is set on the Swing thread before the OK click.
        SwingUtilities.invokeAndWait(() -> pole(dialog).setText(text));
        potvrd(dialog);
    }

    // ---------- dialogy JavaFX ----------

    static DialogPane fxDialog(String titul) {
        DialogPane[] nalezeny = new DialogPane[1];
        // The window list is read on the JavaFX thread; a JavaFX dialog is a stage whose scene
        // root is a DialogPane.
        cekej(() -> naFx(() -> {
            for (Window okno : Window.getWindows()) {
                if (okno instanceof Stage && okno.isShowing() && titul.equals(((Stage) okno).getTitle())
                        && okno.getScene().getRoot() instanceof DialogPane) {
                    nalezeny[0] = (DialogPane) okno.getScene().getRoot();
                    return true;
                }
            }
            return false;
        }));
        return nalezeny[0];
    }

    static void stiskni(DialogPane dialog, ButtonBar.ButtonData druh) {
        klikni(() -> {
            for (ButtonType typ : dialog.getButtonTypes()) {
                // Fires every button with the requested ButtonData, without waiting, so a dialog
                // opened next cannot block the test.
                if (typ.getButtonData() == druh) ((Button) dialog.lookupButton(typ)).fire();
            }
        });
    }

    /** Vybere volbu v dialogu s vyberem a potvrdi ji. */
    @SuppressWarnings("unchecked")
    static void vyber(String titul, String volba) {
        DialogPane dialog = fxDialog(titul);
        naFx(() -> {
            ((ComboBox<String>) dialog.lookup(".combo-box")).getSelectionModel().select(volba);
            return null;
        });
        stiskni(dialog, ButtonBar.ButtonData.OK_DONE);
    }

    /** Formular o testovanem PC: vyplni pole (podle poradi) a ulozi ho. */
    static void vyplnFormular(String... hodnoty) {
        DialogPane dialog = fxDialog("Informace o testovaném PC/zařízení");
        naFx(() -> {
            // Fields are taken in scene-graph order; the values fill the first ones and the rest
            // keep their text, so there must be no more values than fields.
            Object[] pole = dialog.lookupAll(".text-field").toArray();
            for (int i = 0; i < hodnoty.length; i++) ((javafx.scene.control.TextField) pole[i]).setText(hodnoty[i]);
            return null;
        });
        // The window is taken before OK is pressed so that its closing can be awaited.
        Window okno = naFx(() -> dialog.getScene().getWindow());
        stiskni(dialog, ButtonBar.ButtonData.OK_DONE);
        cekej(() -> naFx(() -> !okno.isShowing()));
    }

    /** Okna vyberu adresare, na ktera uz test odpovedel (do dalsiho behu JavaFX mohou byt jeste videt). */
    private static final List<String> zodpovezeneVybery = new CopyOnWriteArrayList<>();

    /** Systemovy vyber adresare (GTK): potvrdi adresar, ve kterem se otevrel. */
    static void vyberAdresar() throws Exception {
        String[] okno = new String[1];
        // xdotool lists visible windows of class "java" by numeric id; the first id not yet
        // answered is taken as the open folder chooser.
        cekej(() -> (okno[0] = xdotool("search", "--onlyvisible", "--classname", "^java$").lines()
                .filter(id -> id.matches("\\d+") && !zodpovezeneVybery.contains(id)).findFirst().orElse(null)) != null);
        // Remembered because an answered chooser can stay listed for a while and would otherwise
        // be picked again.
        zodpovezeneVybery.add(okno[0]);
        // Focuses the chooser and presses Return to accept the folder it opened in.
        xdotool("windowfocus", "--sync", okno[0], "key", "Return");
    }

    private static String xdotool(String... argumenty) {
        try {
            List<String> prikaz = new ArrayList<>(List.of("xdotool"));
            prikaz.addAll(List.of(argumenty));
            // Error output is merged into standard output, and all output is read before waitFor
            // so a full pipe cannot stall the process.
            Process proces = new ProcessBuilder(prikaz).redirectErrorStream(true).start();
            String vystup = new String(proces.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            proces.waitFor(30, TimeUnit.SECONDS);
            return vystup;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Adresy, ktere program otevrel v prohlizeci. */
    static List<String> otevreneAdresy() throws Exception {
        // No file yet means nothing has been opened.
        return otevreno.toFile().exists() ? Files.readAllLines(otevreno, StandardCharsets.UTF_8) : List.of();
    }

    static File soubor(String nazev) {
        // Files next to the pretend jar path, such as config.properties.
        return slozka.resolve(nazev).toFile();
    }
}
