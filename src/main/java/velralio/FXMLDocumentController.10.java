package velralio;
import java.awt.Dimension;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Optional;
import java.util.Properties;
import java.util.Scanner;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;
import javafx.scene.control.MenuItem;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

public class FXMLDocumentController implements Initializable {
        @FXML
    private MenuItem servis;              // nabidka servisniho menu
    
    public String tip_default_hlaska = "Oblast tipů... Pozorně sledujte... Právě zde... ";
    
    
    /* 
    * nacteni zakladnich hodnot programu z konfiguracniho souboru config.properties.
    * Nejdriv se zkusi soubor ve stejne ceste jako aplikace, pokud se nenacte,
    * vezmou se hodnoty z konfiguracniho souboru uvnitr programu.
    * Chybejici hodnoty se nastavi na prazdny retezec.
    */
    private void NactiNastaveni(){
        Properties properties = new Properties();
        String file_name = "config.properties";// vychozi nazev konfiguracniho souboru        
        FileInputStream filestream = null;
        InputStream stream = null;
        
        try{            
            String absolutni_cesta = "";
            
            // cesta k aplikaci
            absolutni_cesta = SystemoveInformace.VratCestaKAplikaciInfo();            
            // odebrani ze zjistene cesty k aplikaci nazev spusteneho jar souboru, kdyz nastartoval z jar archivu
            absolutni_cesta = absolutni_cesta.replace(ParametryAplikace.VratNazevJaruAplikace(), "").replace("\\", "/");            
            
            File f = new File(absolutni_cesta + file_name);
            if  (f.exists()) {                    
                filestream =new FileInputStream(f);  
                // nacti hodnoty ze souboru
                properties.load(filestream);

                // nacti konfiguracni hodnoty
                ParametryAplikace.licence = properties.getProperty("licence");
                ParametryAplikace.oznaceni_pc = properties.getProperty("oznaceni_pc");
                ParametryAplikace.cesta_k_exportum = properties.getProperty("cesta_k_exportum");
                // nacti hodnoty s nastavenim pro benchmark
                BenchmarkVysledky.zakladni_deska = properties.getProperty("zakladni_deska");
                BenchmarkVysledky.procesor = properties.getProperty("procesor");
                BenchmarkVysledky.operacni_pamet = properties.getProperty("operacni_pamet");
                BenchmarkVysledky.pevny_disk = properties.getProperty("pevny_disk");
                BenchmarkVysledky.monitor = properties.getProperty("monitor");
                BenchmarkVysledky.operacni_system = properties.getProperty("operacni_system");
                BenchmarkVysledky.software_jiny = properties.getProperty("software_jiny");
                BenchmarkVysledky.hardware_jiny = properties.getProperty("hardware_jiny");
                BenchmarkVysledky.poznamka = properties.getProperty("poznamka");
            }            
        } catch(Exception e) {
            stream = null;
        }        
        // konfigurak ze stejne cesty jako je aplikace nebyl nacten
        if  (filestream==null){
            // vyber konfiguracniho souboru z uvnitr programu
            try {                
                stream = getClass().getClassLoader().getResourceAsStream(file_name);
                // nacti hodnoty ze zdroje
                if (stream != null) {
                    properties.load(stream);

                    // nacti konfiguracni hodnoty
                    ParametryAplikace.licence = properties.getProperty("licence");
                    ParametryAplikace.oznaceni_pc = properties.getProperty("oznaceni_pc");
                    ParametryAplikace.cesta_k_exportum = properties.getProperty("cesta_k_exportum");
                    // nacti hodnoty s nastavenim pro benchmark
                    BenchmarkVysledky.zakladni_deska = properties.getProperty("zakladni_deska");
                    BenchmarkVysledky.procesor = properties.getProperty("procesor");
                    BenchmarkVysledky.operacni_pamet = properties.getProperty("operacni_pamet");
                    BenchmarkVysledky.pevny_disk = properties.getProperty("pevny_disk");
                    BenchmarkVysledky.monitor = properties.getProperty("monitor");
                    BenchmarkVysledky.operacni_system = properties.getProperty("operacni_system");
                    BenchmarkVysledky.software_jiny = properties.getProperty("software_jiny");
                    BenchmarkVysledky.hardware_jiny = properties.getProperty("hardware_jiny");
                    BenchmarkVysledky.poznamka = properties.getProperty("poznamka");                      

                } else {
                    JOptionPane.showMessageDialog(null, String.valueOf("Konfigurační soubor config.properties je prázdný nebo neexistuje."),"Problém s načtením parametrů. ", JOptionPane.ERROR_MESSAGE);
                }
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, String.valueOf("Konfigurační soubor config.properties nebyl nalezen."),"Problém s načtením parametrů. ", JOptionPane.ERROR_MESSAGE);
            }        
        }// konec nacitani konfiguracniho souboru            
        
        // zkontroluj konfiguracni parametry programu zda nejsou prazdne. pokud ano napln je implicitnimi hodnotami.
        if  (ParametryAplikace.licence == null) ParametryAplikace.licence = "";
        if  (ParametryAplikace.oznaceni_pc == null) ParametryAplikace.oznaceni_pc = "";
        if  (ParametryAplikace.cesta_k_exportum == null)  ParametryAplikace.cesta_k_exportum = "";        
        if  (BenchmarkVysledky.zakladni_deska == null)  BenchmarkVysledky.zakladni_deska = "";
        if  (BenchmarkVysledky.procesor == null)  BenchmarkVysledky.procesor = "";
        if  (BenchmarkVysledky.operacni_pamet == null)  BenchmarkVysledky.operacni_pamet = "";
        if  (BenchmarkVysledky.pevny_disk == null)  BenchmarkVysledky.pevny_disk = "";
        if  (BenchmarkVysledky.monitor == null)  BenchmarkVysledky.monitor = "";
        if  (BenchmarkVysledky.operacni_system == null)  BenchmarkVysledky.operacni_system = "";
        if  (BenchmarkVysledky.software_jiny == null)  BenchmarkVysledky.software_jiny = "";
        if  (BenchmarkVysledky.hardware_jiny == null)  BenchmarkVysledky.hardware_jiny = "";
        if  (BenchmarkVysledky.poznamka == null)  BenchmarkVysledky.poznamka = "";                        
    }
    
    
    /**
     * Zapíše do konfiguračního souboru hodnoty aktuálního nastavení.
     */
    public void ZapisNastaveni(){
        String absolutni_cesta = "";        
        String file_name = "config.properties";// vychozi nazev konfiguracniho souboru

        // cesta k aplikaci
        absolutni_cesta = SystemoveInformace.VratCestaKAplikaciInfo();
        // odebrani ze zjistene cesty k aplikaci nazev spusteneho jar souboru, kdyz nastartoval z jar archivu
        absolutni_cesta = absolutni_cesta.replace(ParametryAplikace.VratNazevJaruAplikace(), "");
        Properties properties = new Properties();
        // vložení do objektu properties hodnoty očekávané pro export         
        properties.setProperty("licence", ParametryAplikace.licence);
        properties.setProperty("oznaceni_pc", ParametryAplikace.oznaceni_pc);
        properties.setProperty("cesta_k_exportum", ParametryAplikace.cesta_k_exportum);
        properties.setProperty("zakladni_deska", BenchmarkVysledky.zakladni_deska);
        properties.setProperty("procesor", BenchmarkVysledky.procesor);
        properties.setProperty("operacni_pamet", BenchmarkVysledky.operacni_pamet);
        properties.setProperty("pevny_disk", BenchmarkVysledky.pevny_disk);
        properties.setProperty("monitor", BenchmarkVysledky.monitor);
        properties.setProperty("operacni_system", BenchmarkVysledky.operacni_system);
        properties.setProperty("software_jiny", BenchmarkVysledky.software_jiny);
        properties.setProperty("hardware_jiny", BenchmarkVysledky.hardware_jiny);
        properties.setProperty("poznamka", BenchmarkVysledky.poznamka);        
        
        try{            
            File f = new File(absolutni_cesta + file_name);
            OutputStream out = new FileOutputStream( f );
            properties.store(out,"This is an optional header comment string");        
        } catch(Exception e) {
            // ulozeni konfiguracniho souboru selhalo
            JOptionPane.showMessageDialog(null, String.valueOf("Nelze uložit nastavení do externího souboru config.properties."),"Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);                        
            JOptionPane.showMessageDialog(null, String.valueOf("Pravděpodobně nemám práva na uložení do externího souboru: " + absolutni_cesta + file_name),"Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);            
            try {
                File f = new File("src/config.properties");
                OutputStream out = new FileOutputStream( f );
                properties.store(out,"This is an optional header comment string");
            } catch (Exception ex) {
                // ulozeni do vychoziho konfiguracniho souboru selhalo
                JOptionPane.showMessageDialog(null, String.valueOf("Nelze uložit nastavení do výchozího souboru config.properties."),"Problém s uložením parametrů. ", JOptionPane.ERROR_MESSAGE);                        
            }
        }                
    }
    
 /**
     * Zkontroluje licenční stav aplikace.
     */
    private boolean OverLicenci(){
        Licence licence = new Licence();
        return(licence.OverLicenci());
    }
    
    /**
     * Pomocná zpráva o zakázané funkci v dané verzi SW.
     */
    private void FunkceJeOmezenaHlaska(){
        LocalDate.now().getYear();
        
        String systemove_informace;
        systemove_informace =
                "<html><body >" +
                    "<table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>" +
                    "<tr><td style='text-align:center;font: bold 13px Verdana,Helvetica,sans-serif;color:purple;'>Tato funkce je dostupná v plné verzi.</td></tr>" +
                    "<tr><td style='text-align:left;'>Funkce je dostupná v plné verzi aplikace.</strong></td></tr>" +
                    "<tr><td style='text-align:left;color:blue;'>Pro plnou aktivaci této aplikace a zpřístupnění funkcí stačí uhradit<br />směšnou částku Kč " + ParametryAplikace.licence_cena + ",- na kávu a tři pivka<br />(po odečtení daně a bankovních poplatků). </td></tr>" +
                    "<tr><td style='text-align:left;'>Napište na e-mail <strong>info@vyvojar.example</strong> a podpořte tak českého programátora.<br />Budu pro vás tvořit s radostí.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;color:blue;'>Po aktivaci vás tato zpráva nebude nikdy obtěžovat.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;'>Aplikace bude mít aktivovány všechny funkce.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;'>Děkuji za to, že používáte tento program, je to pro mě čest.<br /></td></tr>" +
                    "<tr><td style='text-align:left;'>Jan Novák<br />programátor</td></tr>" +
                    "</td></tr>" +
                    "</table>" +
                "</body></html>";

        // zobrazeni v labelu
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        messageLabel.setOpaque(true);

        // label se zobrazi ve scrollovacim okne
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(630, 400));
        scrollPane.setAlignmentX(0);

        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);        
        dialog.dispose(); 
    }
    
    /**
     * Zobrazi hlasku o shareware verzi aplikace.
     */
    private void SharewareHlaska(){
        LocalDate.now().getYear();
        
        String systemove_informace;
        systemove_informace =
                "<html><body >" +
                    "<table border='0' style='font: 11px Verdana,Helvetica,sans-serif;'>" +
                    "<tr><td style='text-align:center;font: bold 13px Verdana,Helvetica,sans-serif;color:purple;'>Prosím, věnujte pozornost krátké informaci.</td></tr>" +
                    "<tr><td style='text-align:left;'>Aplikace je pro vás přichystána jako SHAREWARE s některými omezenými funkcemi.</strong></td></tr>" +
                    "<tr><td style='text-align:left;color:blue;'>Pro plnou aktivaci této aplikace a zpřístupnění funkcí stačí uhradit<br />směšnou částku Kč " + ParametryAplikace.licence_cena + ",- na kávu a tři pivka<br />(po odečtení daně a bankovních poplatků). </td></tr>" +
                    "<tr><td style='text-align:left;'>Napište na e-mail info@vyvojar.example a podpořte tak českého programátora.<br />Budu pro vás tvořit s radostí.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;color:blue;'>Po aktivaci vás tato zpráva nebude nikdy obtěžovat.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;'>Aplikace bude mít aktivovány všechny funkce.</td></tr>" +
                    "<tr><td style='text-align:left;'></td></tr>" +
                    "<tr><td style='text-align:left;'>Děkuji za to, že používáte tento program, je to pro mě čest.<br /></td></tr>" +
                    "<tr><td style='text-align:left;'>Jan Novák<br />programátor</td></tr>" +
                    "</td></tr>" +
                    "</table>" +
                "</body></html>";

        // zobrazeni v labelu
        JLabel messageLabel = new JLabel(systemove_informace);
        messageLabel.setHorizontalAlignment(JLabel.LEFT);
        messageLabel.setVerticalAlignment(JLabel.TOP);
        messageLabel.setOpaque(true);

        // label se zobrazi ve scrollovacim okne
        JScrollPane scrollPane = new JScrollPane(messageLabel);
        scrollPane.setPreferredSize(new Dimension(630, 400));
        scrollPane.setAlignmentX(0);

        JDialog dialog = new JDialog();
        dialog.setAlwaysOnTop(true);
        JOptionPane.showMessageDialog(dialog, scrollPane, ParametryAplikace.VratNazevAplikace(), JOptionPane.INFORMATION_MESSAGE);        
        dialog.dispose(); 
    }    
    
    /**
     * Omezi funkce v aplikaci pokud neni platna licence.
     */
    private void OmezeniFunkci(){
        servis.setVisible(false);           // omezeni pristupu do nabidky servisniho menu aplikace  
        SharewareHlaska();
    }
    
    /**
     * Zprovozni funkce v aplikaci pokud je platna licence.
     */
    private void ZprovozneniFunkci(){
        if ("autor programu".equals(ParametryAplikace.uzivatel_funkce))
            servis.setVisible(true);              //povoleni servisniho menu aplikace  
        else         
            servis.setVisible(false);              //zakazani servisniho menu aplikace              
    }
    
    /**
     * Ověří licenci aplikace a nastaví globální hodnoty.
     * @param pouzit_hlasky  zda se maji zobrazit hlasky o vysledku overeni
     */
    private void OvereniLicenceGlobal(boolean pouzit_hlasky){
        ParametryAplikace.licence_platnost = OverLicenci();
        if (!ParametryAplikace.licence_platnost){
            if  (pouzit_hlasky){
                JDialog dialog = new JDialog();
                dialog.setAlwaysOnTop(true);
                JOptionPane.showMessageDialog(dialog, "Vaše licence NEBYLA přijata. Není platná pro tuto verzi aplikace. Kontaktujte podporu na info@vyvojar.example.", "Ověření licence",JOptionPane.INFORMATION_MESSAGE);            
            }
            
            OmezeniFunkci(); 
        } else {
            ZprovozneniFunkci(); 
            if (pouzit_hlasky){
                JDialog dialog = new JDialog();
                dialog.setAlwaysOnTop(true);
                JOptionPane.showMessageDialog(dialog, "Vaše licence je přijata. Aplikace je aktivována v PLNÉ verzi.", "Ověření licence",JOptionPane.INFORMATION_MESSAGE);                        
                ZapisNastaveni();                            
            }
        }
    }
    
    /**
     * Zkontroluje, zda existuje novejsi verze aplikace. Zdroj update je soubor, jehoz radky
     * obsahuji datum ve formatu yyyyMMdd, validacni md5 razitko, text a URL reklamniho sdeleni.
     * Pokud je verze novejsi a uzivatel souhlasi, spusti Updater.jar a ukonci aplikaci.
     * @return vzdy false
     */
    public boolean UpdateKontroler(){
        SimpleDateFormat formatData = new SimpleDateFormat("yyyyMMdd");
        try{
            Calendar casoverazitko_local = Calendar.getInstance();
            Calendar casoverazitko_net = Calendar.getInstance();
            casoverazitko_local.setTime(formatData.parse("20151231"));
           
            
            try{
                URL url = new URL("http://updates.example/download/velralio/nova_verze/update_razitko");
	        Scanner s = new Scanner(url.openStream(),"UTF-8");
                String netdatum = "20000101";
                String md5_kontrola = "";
                netdatum = s.nextLine();
                md5_kontrola = s.nextLine();
                ParametryAplikace.reklamni_sdeleni_text = s.nextLine();
                ParametryAplikace.reklamni_sdeleni_url = s.nextLine();                
                tip_default_hlaska = ParametryAplikace.reklamni_sdeleni_text;
                
                casoverazitko_net.setTime(formatData.parse(String.valueOf(netdatum)));
                if  ((casoverazitko_local.compareTo(casoverazitko_net)==-1)){
                    Alert alert = new Alert(Alert.AlertType.CONFIRMATION);
                    alert.setTitle("Chcete nyní aktualizovat aplikaci?");
                    alert.setHeaderText("");
                    alert.setContentText("K dispozici je nová aktualizace programu" + ParametryAplikace.VratNazevAplikace());

                    Optional<ButtonType> result = alert.showAndWait();
                    if (result.get() == ButtonType.OK){
                        // ... user chose OK
                        
                        String absolutni_cesta = "";

                        // cesta k aplikaci
                        absolutni_cesta = SystemoveInformace.VratCestaKAplikaciInfo();
                        // odebrani ze zjistene cesty k aplikaci nazev spusteneho jar souboru, kdyz nastartoval z jar archivu
                        absolutni_cesta = absolutni_cesta.replace(ParametryAplikace.VratNazevJaruAplikace(), "");
                        try{
                            // argumenty se predavaji jednotlive, aby hodnoty ze serveru nemohly pridat dalsi argumenty
                            Runtime.getRuntime().exec(new String[] {"java", "-jar", absolutni_cesta + "Updater.jar", "http://updates.example/download/velralio/nova_verze/update_razitko", "http://updates.example/download/velralio/nova_verze/VelraLio", "VelraLio_update.jar", "VelraLio.jar", md5_kontrola, ParametryAplikace.licence});
                            System.exit(0); 
                        } catch (Exception e) {
                            JOptionPane.showMessageDialog(null, "Během zahájení aktualizace došlo k chybě: " + e, "Chyba zahájení aktualizace", JOptionPane.ERROR_MESSAGE);
                        }
                    }
                }
            }catch(UnknownHostException ex){
            }catch(Exception ex){
            }            
        }catch(Exception ex) {
            JOptionPane.showMessageDialog(null, "Nemohu zkontrolovat aktualizace (problém s internetem nebo chybí zdroj pro příjem dat aktualizace).", "Kontrola update/aktualizace",JOptionPane.ERROR_MESSAGE);
            return(false);
        } 
        return(false);
    }
    
}
