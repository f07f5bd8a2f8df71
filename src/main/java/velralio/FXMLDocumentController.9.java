package velralio;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.stage.DirectoryChooser;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class FXMLDocumentController implements Initializable {

    @FXML
    private void udalost_sin_slavy_muj_zaznam_Action(ActionEvent event) {
        // Without a valid licence the hall of fame is never opened, and only the restriction
        // notice is shown.
        if (!ParametryAplikace.VratPlatnostLicence()) {
            FunkceJeOmezenaHlaska();
        } else {
            // The browser launch runs on its own thread so the JavaFX event thread is not held
            // while the system browser starts. If Desktop is unsupported, the thread ends without
            // showing any message.
            new Thread() {
                @Override
                public void run() {
                    if (Desktop.isDesktopSupported()) {
                        try {
                            // The stored user e-mail is kept encrypted and is decrypted here, with
                            // the key from ParametryAplikace, before it goes into the query
                            // string.
                            Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());

                            // Spustí s aktivním e-mailem na daném PC
                            if (!URLOtevri.browse("http://www.vendor.example/download/velralio/index.php?filtrovatemail=" + URLEncoder.encode(sifrovani.Desifruj(ParametryAplikace.uzivatel_email), "UTF-8"))) {
                                JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://www.vendor.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                            }
                        } catch (Exception e) {
                            // This catches every failure in the block, including decryption and
                            // encoding errors, and shows the same direct-address message.
                            JOptionPane.showMessageDialog(null, "Omlouvám se, nelze Sín slávy. Přímý odkaz je: http://www.vendor.example/download/velralio/index.php", "Problém s přístupem na Síň slávy", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }.start();
        }
    }

    @FXML
    private void udalost_aktualizovat_Action(ActionEvent event) {
        UpdateKontroler();
    }

    @FXML
    private void udalost_verzovnik_Action(ActionEvent event) {
        String systemove_informace = "<html><body><table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;'>VERZOVNÍK</td></tr>"

                + "<tr><td style='text-align:left;'>verze 0.1 / 1.1.2016</td></tr>"
                + "<tr><td style='text-align:left;'>+ základní verze aplikace</td></tr>"
                + "</td></tr></table>"
                + "</body></html>";

        // The JLabel renders the string as HTML because it starts with "<html>".
        JLabel messageJLabel = new JLabel(systemove_informace);
        messageJLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageJLabel.setVerticalAlignment(SwingConstants.TOP);

        JScrollPane scrollPane = new JScrollPane(messageJLabel);
        // The preferred size comes out at 650 x 400 pixels, so the pane scrolls when the text is
        // taller than that.
        scrollPane.setPreferredSize(new Dimension(600 + 50, 350 + 50));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        //lets "force" focus
        JDialog dialog = new JDialog();
        // The dialog is an invisible always-on-top owner, so the modal message pops up in front of
        // the JavaFX window instead of behind it.
        dialog.setAlwaysOnTop(true);

        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        // showMessageDialog blocks until the user closes it, so the helper owner is disposed only
        // after the message is gone.
        dialog.dispose();
    }

    @FXML
    private void udalost_licencni_podminky_Action(ActionEvent event) {
        int rok = LocalDate.now().getYear();

        String systemove_informace = "<html><body><table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                + "<tr><td></td><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;'>LICENČNÍ PODMÍNKY</td></tr>"

                + "<tr><td valign='top' style='text-align:right;'>1. </td><td style='text-align:left;'>Tento software je poskytován bez jakékoliv záruky.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>2. </td><td style='text-align:left;'>Neposkytuji žádné záruky ani prohlášení co do vhodnosti programu pro konkrétní<br />účel, použití ani zda funkce, které obsahuje software, budou<br />vyhovovat požadavkům nebo zda software je bezchybný a bezvadný.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>3. </td><td style='text-align:left;'>Dále neposkytuji žádné záruky, že se software shoduje nebo zda je v souladu<br />s požadavky určenými zákony, nařízeními, všeobecně závaznými<br />právními předpisy anebo požadavky jakéhokoliv orgánu veřejné správy.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>4. </td><td style='text-align:left;'>Nezodpovídám za jakýkoliv ušlý zisk, příjem nebo prodej, za ztráty dat či<br />za jakékoliv další náklady vynaložené v souvislostí s poruchou<br />funkčnosti nebo špatným nastavením poskytnutého software. </td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>5. </td><td style='text-align:left;'>Poskytuji software \"jak stojí a leží\" a jeho vlastní další aplikování je<br />na vlastní odpovědnost a riziko.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>6. </td><td style='text-align:left;'>S udělením licence poskytnu uživateli (oproti přijaté úhradě) licenční údaje,<br />které jsou nezbytné k provozování programu v plně funkční<br />verzi. Licenční údaje nesmí uživatel přenechat třetí osobě.<br />Se souhlasem autora je možné převést licenční práva na jinou osobu nebo firmu.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>7. </td><td style='text-align:left;'>Program je distribuován v elektronické podobě. Zákazník po připsání platby na účet<br />obdrží elektronickou poštou licenční klíč k programu a<br />instrukce k instalaci. Daňový doklad zasílám v elektronické podobě.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>8. </td><td style='text-align:left;'>Softwarový produkt může uživatel instalovat, otevírat, zobrazovat, spouštět či jinak<br />užívat pouze na tolika počítačích, které jsou uvedeny v licenci.<br />Standardně platí jedna licence = jeden počítač.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>9. </td><td style='text-align:left;'>Počítačem se rozumí počítač, pracovní stanice, terminál, příruční PC, zařízení typu<br />pager, inteligentní telefon nebo jiné elektronické digitální zařízení,<br />na kterém je možné přistupovat k softwarovému  produktu.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>10. </td><td style='text-align:left;'>Licence opravňuje spouštět jednu kopii softwarového produktu an jednom počítači.<br />V případě spouštění programu po síti (ze serveru či sdíleného disku)<br />se výsledná licence násobí počtem přistupujících počítačů + licence hostitelského<br />počítače.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>11. </td><td style='text-align:left;'>Na softwarový produkt je standardně poskytována pouze e-mailová technická podpora<br />na adrese info@vendor.example.</td></tr>"
                + "<tr><td valign='top' style='text-align:right;'>12. </td><td style='text-align:left;'>Obsah těchto licenčních podmínek může být změněn. Uživateli, který si uhradil licenci,<br />bude poslána informace na kontaktní údaje uvedené při nákupu licence.<br />Ostatní uživatelé, kteří provozují SHAREWARE verzi nebudou upozornění<br />na změnu licenčních podmínek.</td></tr>"
                + "</td></tr></table>"
                + "</body></html>";

        JLabel messageJLabel = new JLabel(systemove_informace);
        messageJLabel.setHorizontalAlignment(SwingConstants.LEFT);
        messageJLabel.setVerticalAlignment(SwingConstants.TOP);

        JScrollPane scrollPane = new JScrollPane(messageJLabel);
        scrollPane.setPreferredSize(new Dimension(600 + 50, 350 + 50));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        //lets "force" focus
        JDialog dialog = new JDialog();
        // As in the changelog dialog, this always-on-top owner keeps the licence text in front of
        // the JavaFX window.
        dialog.setAlwaysOnTop(true);

        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        // This runs only after the modal message has closed.
        dialog.dispose();
    }

    // Zobrazí informace o aplikaci v JeditorPane
    @FXML
    private void udalost_o_aplikaci_Action(ActionEvent event) {
        int rok = LocalDate.now().getYear();

        // The user e-mail is decrypted with the same mode and key as the hall-of-fame link uses.
        Sifrator sifrovani = new Sifrator(1, ParametryAplikace.VratKlucek());
        String systemove_informace = "<html><body><table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
                + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;'>O APLIKACI</td></tr>"
               + "<tr><td style='text-align:left;'>"
                + "Výrobce aplikace: <strong>Jan Novák, Česká republika</strong>"
                + "</td></tr>"              
                + "<tr><td style='text-align:left;'>"
                + "Podpora produktu: info@shop.example"
                + "</td></tr>"                                
                    + "<tr><td style='text-align:left;'>"
                + "Produkt v plné verzi lze poptat/objednat: info@shop.example"
                + "</td></tr>"                  
                + "<tr><td style='text-align:left;'>"
                + "</td></tr>"                              
                + "<tr><td style='text-align:left;'>"
                + ParametryAplikace.uzivatel_funkce + " <strong>" + ParametryAplikace.uzivatel_jmeno + "</strong><br /> (" + sifrovani.Desifruj(ParametryAplikace.uzivatel_email) + ")"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "</td></tr>"                  
                + "<tr><td style='text-align:left;'>"
                + "Verze aplikace: <strong>" + ParametryAplikace.VratNazevAplikace() + "</strong>"
                + "</td></tr>"                
                + "<tr><td style='text-align:left;'>"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "<i>Autor neručí za škody, které mohou vzniknout používáním tohoto programu.<br />Přečtěte si prosím licenční podmínky.</i>"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "<i>Nelegální šíření programu v plné verzi bez souhlasu autora je zakázáno. </i>"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "Tento program je komerční produkt. "
                + "</td></tr>"
                + "<tr><td style='text-align:left;'>"
                + "Copyright " + String.valueOf(rok) + " Jan Novák "
                + "</td></tr>"                
                + "<tr><td style='text-align:left;'>"
                + "<br /><a href='" + ParametryAplikace.reklamni_sdeleni_url + "'>" + ParametryAplikace.reklamni_sdeleni_text + "</a><br />"
                + "</td></tr>"
                + "</td></tr></table>"
                + "</body></html>";

        // A JEditorPane is used here instead of a JLabel because only an editor pane delivers
        // hyperlink events for the promotional link.
        JEditorPane messageJeditorPane = new JEditorPane("text/html", systemove_informace);
        // Hyperlink events fire only while the pane is not editable, so this line must stay for
        // the link to react.
        messageJeditorPane.setEditable(false);
        // Making the pane non-opaque lets it take the dialog background, so it looks like plain
        // label text.
        messageJeditorPane.setOpaque(false);
        messageJeditorPane.addHyperlinkListener(new HyperlinkListener() {
            @Override
            public void hyperlinkUpdate(HyperlinkEvent hle) {
                // Only clicks are handled, while hover enter and exit events are ignored. The
                // clicked URL is printed to standard output.
                if (HyperlinkEvent.EventType.ACTIVATED.equals(hle.getEventType())) {
                    System.out.println(hle.getURL());
                }
            }
        });

        JScrollPane scrollPane = new JScrollPane(messageJeditorPane);
        // The preferred size comes out at 600 x 450 pixels, a little taller than the other two
        // dialogs to fit the longer content.
        scrollPane.setPreferredSize(new Dimension(600, 400 + 50));
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);

        //lets "force" focus
        JDialog dialog = new JDialog();
        // This invisible always-on-top owner keeps the modal dialog in front of the JavaFX window.
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);
        dialog.dispose();
    }


    // Použito novější Java FX DirectoryChooser
  @FXML
    private void udalost_export_informaci_o_systemu_html_Action(ActionEvent event) {

        String path = "";

        try {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            String adresar = "";
            // A blank remembered path (empty or whitespace only) falls back to the user directory.
            // A non-blank path is used exactly as stored, without trimming.
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
            } else {
                adresar = ParametryAplikace.cesta_k_exportum;
            }
            final File file = new File(adresar);
            // JavaFX rejects an initial directory that does not exist with an
            // IllegalArgumentException, which ends up in the catch below.
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;
            // The chooser is owned by the main form in normal mode and by the applet stage
            // otherwise, so it opens modal to the right window.
            if (VelraLio.applet_boolean == false) {
                selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
            } else {
                selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
            }

            // A null result means the user cancelled the chooser, and nothing is written.
            if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.", "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
            } else {
                String oznaceni_pc = "";
                // A non-empty PC label becomes a file name prefix, for example "PC1" gives
                // "PC1_systemove_informace.html". An empty label gives the bare name.
                if (!"".equals(ParametryAplikace.oznaceni_pc)) {
                    oznaceni_pc = ParametryAplikace.oznaceni_pc + "_";
                }
                path = selectedDirectory.getAbsolutePath();
                // The chosen folder is remembered before writing, so the next export starts there
                // even if this write fails.
                ParametryAplikace.cesta_k_exportum = path;
                // Files.write creates the file or overwrites an existing one. getBytes() uses the
                // platform default charset.
                Files.write(Paths.get(path + "/" + oznaceni_pc + "systemove_informace.html"), SystemoveInformace.VratVsechnoSystemoveHTMLInfo().getBytes());
                JOptionPane.showMessageDialog(null, "Export HTML úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            // Any failure, whether in the chooser or in the write, is reported with the exception
            // text.
            JOptionPane.showMessageDialog(null, "Nelze vytvořit export HTML. Chyba: " + String.valueOf(e), "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
        }
    }

    // Použito novější Java FX DirectoryChooser
    @FXML
    private void udalost_export_informaci_o_systemu_txt_Action(ActionEvent event) {

        String path = "";

        try {
            DirectoryChooser directoryChooser = new DirectoryChooser();
            String adresar = "";
            // As in the HTML export, a blank remembered path falls back to the user directory.
            if (ParametryAplikace.cesta_k_exportum.trim().equals("")) {
                adresar = SystemoveInformace.VratUzivatelskyAdresarInfo();
            } else {
                adresar = ParametryAplikace.cesta_k_exportum;
            }
            final File file = new File(adresar);
            // A missing initial directory makes JavaFX throw here, and the message comes from the
            // catch below.
            directoryChooser.setInitialDirectory(file);
            File selectedDirectory;
            if (VelraLio.applet_boolean == false) {
                selectedDirectory = directoryChooser.showDialog(VelraLio.form1);
            } else {
                selectedDirectory = directoryChooser.showDialog(VelraLio.applet);
            }

            // A null result means the user cancelled, and no file is written.
            if (selectedDirectory == null) {
                JOptionPane.showMessageDialog(null, "Nebyl vybrán žádný adresář.", "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
            } else {
                String oznaceni_pc = "";
                // For example, "PC1" gives "PC1_systemove_informace.txt".
                if (!"".equals(ParametryAplikace.oznaceni_pc)) {
                    oznaceni_pc = ParametryAplikace.oznaceni_pc + "_";
                }
                path = selectedDirectory.getAbsolutePath();
                // The chosen folder is shared with the HTML export, so both exports start from the
                // last folder chosen in either one.
                ParametryAplikace.cesta_k_exportum = path;
                // An existing file is overwritten. The text is encoded with the platform default
                // charset.
                Files.write(Paths.get(path + "/" + oznaceni_pc + "systemove_informace.txt"), SystemoveInformace.VratVsechnoSystemoveTXTInfo().getBytes());
                JOptionPane.showMessageDialog(null, "Export TXT úspěšně vytvořen.", "Zpráva o exportu", JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, "Nelze vytvořit export TXT. Chyba: " + String.valueOf(e), "Zpráva o exportu", JOptionPane.ERROR_MESSAGE);
        }
    }    
   
}
