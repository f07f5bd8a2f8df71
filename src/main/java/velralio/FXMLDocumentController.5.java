package velralio;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.control.Label;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

public class FXMLDocumentController implements Initializable 
{
       
   @FXML
   private Label label_vysledky_testu;

   @FXML    
   private Canvas canvas_grafika_test;
    
   boolean tichy_rezim = false;
   boolean delej_test = true;
   public String tip_default_hlaska = "Oblast tipů... Pozorně sledujte... Právě zde... ";
    
     @FXML
   private void udalost_button_vsechny_testy_Action(ActionEvent event)       
   {
	long body_test_global = 0;
	if(delej_test)
	{       
		// Clear the previous totals before measuring.
		BenchmarkVysledky.celkem_test = 0;
		BenchmarkVysledky.celkem_test_txt = "";
		BenchmarkVysledky.celkem_test_html = "";
		// Silent mode makes each sub-test skip its own preparation dialog, because one warning is
		// already shown below. Nothing here sets it back to false, so single tests run afterwards
		// also stay silent.
		tichy_rezim = true;
		//MĚŘENÍ

		long body_cpu = 0;
		long body_cpu_vice = 0;
		long body_hdd = 0;
		long body_ram = 0;

		long body_2d_grafika = 0;

		JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
		// The measured span covers all five sub-tests, including any dialogs they wait on. The 2D
		// test always shows its instruction dialog, so the time the user takes to dismiss it
		// counts toward the total duration.
		long start = System.nanoTime();

		body_cpu = udalost_button_test_cpu_jedno_vlakno_Action(event);
		body_cpu_vice = udalost_button_test_cpu_vsechna_vlakna_Action(event);
		body_hdd = udalost_button_test_hdd_Action(event);
		body_ram = udalost_button_test_ram_Action(event);

		body_2d_grafika = udalost_button_test_2d_grafiky_Action(event);

		//Sečti výsledky testů celkově
		body_test_global = body_cpu + body_cpu_vice + body_hdd + body_ram + body_2d_grafika;

		BenchmarkVysledky.cpu_test = body_cpu;
		BenchmarkVysledky.cpu_vice_test = body_cpu_vice;
		BenchmarkVysledky.ram_test = body_ram;
		BenchmarkVysledky.hdd_test = body_hdd;
		BenchmarkVysledky.grafika_2d_test = body_2d_grafika;
		BenchmarkVysledky.celkem_test = body_test_global;

		// Dividing by 1E06F turns nanoseconds into milliseconds as a float. For example, 2 500 000
		// 000 ns gives 2500.0 ms.
		long time_t1 = System.nanoTime() - start;

		BenchmarkVysledky.celkem_test_txt = "Všechny testy.\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "Délka všech testů: " + time_t1 / 1E06F + "ms\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "CPU - jedno vlákno: " + body_cpu + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "CPU - všechna vlákna: " + body_cpu_vice + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "HDD: " + body_hdd + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "RAM: " + body_ram + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "2D grafika: " + body_2d_grafika + " bodů" + "\r\n";
		BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "Celkem pracovní stanice: " + body_test_global + " bodů" + "\r\n";                       

		BenchmarkVysledky.celkem_test_html = "Všechny testy.<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "Délka všech testů: " + time_t1 / 1E06F + "ms<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "CPU - jedno vlákno: " + body_cpu + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "CPU - všechna vlákna: " + body_cpu_vice + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "HDD: " + body_hdd + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "RAM: " + body_ram + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "2D grafika: " + body_2d_grafika + " bodů" + "<br />";
		BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "Celkem pracovní stanice: " + body_test_global + " bodů" + "<br />";
	}
	else
	{
	    // With testing turned off, the report is rebuilt from the values already in
	    // BenchmarkVysledky. The duration is not known here, so "???" is printed instead.
	    body_test_global = BenchmarkVysledky.celkem_test;
	    BenchmarkVysledky.celkem_test_txt = "Všechny testy.\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "Délka všech testů: ???ms\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "HDD: " + BenchmarkVysledky.hdd_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "RAM: " + BenchmarkVysledky.ram_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů" + "\r\n";
	    BenchmarkVysledky.celkem_test_txt = BenchmarkVysledky.celkem_test_txt + "Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů" + "\r\n";

	    BenchmarkVysledky.celkem_test_html = "Všechny testy.<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "Délka všech testů: ???ms<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "HDD: " + BenchmarkVysledky.hdd_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "RAM: " + BenchmarkVysledky.ram_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů" + "<br />";
	    BenchmarkVysledky.celkem_test_html = BenchmarkVysledky.celkem_test_html + "Celkem pracovní stanice: " + BenchmarkVysledky.celkem_test + " bodů" + "<br />";
	}

        // The summary is appended, never replaced, so komplet_test_html grows with every run. Each
        // sub-test also appends its own section, so a full run adds both those sections and this
        // combined table.
        BenchmarkVysledky.komplet_test_html=BenchmarkVysledky.komplet_test_html + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test CPU - jedno vlákno************</td></tr><tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.cpu_test_html +                   
                "</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test CPU - všechna vlákna**********</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.cpu_vice_test_html +
                "</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test HDD (pevný disk)**************</td></tr>" +                 
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.hdd_test_html + "</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test RAM (operační paměť***********</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.ram_test_html + "</td></tr>" +                 
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test 2D grafika********************</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.grafika_2d_test_html +
                "</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Celkový test***********************</td></tr>" +
                "<tr><td style='text-align:left;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.celkem_test_html + "</td></tr>" +
                "</table>" +
                "<hr />";            
        
        // The rating uses the overall total, whether it was just measured or taken from stored
        // values. Each bound is exclusive. For example, exactly 2500 falls into the second band,
        // and 25000 or more gives the top message.
        if (body_test_global < 2500)
            tip_default_hlaska = "Poslední celkové testy nedopadly dobře. Testovaný počítač byl pěkná šunka. Vyměnit, vyhodit, recyklovat!";
        else
            if (body_test_global < 5000)
                    tip_default_hlaska = "Počítač, který byl testován, je vhodný pro malé dítě. Jako hračka.";
            else
              if (body_test_global < 10000)
                  tip_default_hlaska = "Podle výkonnosti to bude nějaký slabší kus, ne? Lze na něm kancelářsky pracovat, ale víc od něj nechtějte...";
                else
                 if (body_test_global < 15000)
                      tip_default_hlaska = "Výkon je poměrně solidní. Pro kancelářské práce super, na náročnější projekty nebo hry je podprůměrně výkonný.";
                  else
                   if (body_test_global < 20000)
                         tip_default_hlaska ="Slušný výkon testovaného počítače! Vhodný na náročnější projekty a hry!";
                     else
                     if(body_test_global < 25000)                          
                          tip_default_hlaska = "Parádní výkon testovaného počítače! Vhodný snad úplně na všechno!"; 
                        else
                            tip_default_hlaska = "Superiorní výkon testovaného počítače! To je ale mašina! Jsem hrdý na to, otestovat takový stroj!";
    
        // The per-test lines are read from BenchmarkVysledky rather than from local variables, so
        // both branches show the same numbers they wrote into the text and HTML reports.
        label_vysledky_testu.setText("CPU - jedno vlákno: " + BenchmarkVysledky.cpu_test + " bodů" + "\n" +
                    "CPU - všechna vlákna: " + BenchmarkVysledky.cpu_vice_test + " bodů" + "\n" +
                    "HDD: " + BenchmarkVysledky.hdd_test + " bodů" +  "\n" + 
                    "RAM: " + BenchmarkVysledky.ram_test + " bodů" + "\n" +  
                    "2D grafika: " + BenchmarkVysledky.grafika_2d_test + " bodů" + "\n" +                
                    "Celkem pracovní stanice: " + body_test_global + " bodů");
 }  

      @FXML
    private long udalost_button_test_2d_grafiky_Action(ActionEvent event) 
   {                    
            String systemove_informace = "";
		// Reset the stored result first, so a value from an earlier run is not shown while this
		// test is running.
		BenchmarkVysledky.grafika_2d_test = 0;
		BenchmarkVysledky.grafika_2d_test_txt = "";
		BenchmarkVysledky.grafika_2d_test_html = "";
            // The preparation notice is shown only when this test is started on its own. A full
            // run sets silent mode and gives its own warning instead.
            if (!tichy_rezim)
                 {
                      systemove_informace = "Nehýbejte myší, nezatěžujte počítač. Pokud sešedne plocha, nic se neděje, vyčkejte. Vykreslenou plochu uzavřete poklikem myši..";
                      
                      JLabel messageLabel = new JLabel(systemove_informace);
                        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
                        messageLabel.setVerticalAlignment(SwingConstants.TOP);

                        // An always-on-top JDialog serves as the owner, so the Swing message box
                        // appears above JavaFX windows that may themselves be always on top. It is
                        // disposed once the box is closed.
                        JDialog dialog = new JDialog();
                        dialog.setAlwaysOnTop(true);
                        JOptionPane.showMessageDialog(dialog, messageLabel, "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);                
                        dialog.dispose();                           
                 
                    } 

             // This instruction is shown in silent mode too, because the user must close the
             // drawing window by clicking it.
             systemove_informace = "Za chvíli se vykreslí plocha. Uzavřete ji klikem myši.";
             
             JLabel messageLabel = new JLabel(systemove_informace);
                        messageLabel.setHorizontalAlignment(SwingConstants.LEFT);
                        messageLabel.setVerticalAlignment(SwingConstants.TOP);

                        JDialog dialog = new JDialog();
                        dialog.setAlwaysOnTop(true);
                        JOptionPane.showMessageDialog(dialog, messageLabel, "Pokyn", JOptionPane.INFORMATION_MESSAGE);                
                        dialog.dispose();
             
          // Adding the FXML canvas to a new Group takes it out of its previous parent, because a
          // JavaFX node can belong to only one parent at a time.
          Group root = new Group();
          GraphicsContext gc = canvas_grafika_test.getGraphicsContext2D();      
          // The drawing area is fixed at 1024x768, so every run draws the same number of pixels
          // and scores stay comparable.
          canvas_grafika_test.setHeight(768);
          canvas_grafika_test.setWidth(1024);  
          canvas_grafika_test.setVisible(true);
          root.getChildren().add(canvas_grafika_test);
          VelraLio.test_grafiky.setScene(new Scene(root)); 
          VelraLio.test_grafiky.show(); 
          // Always-on-top is cleared on every window involved, so none of them stays above the
          // test window while it draws. The applet's setting is put back below only when
          // vzdy_navrchu_boolean is set.
          VelraLio.form1.setAlwaysOnTop(false);
          VelraLio.applet.setAlwaysOnTop(false);
          VelraLio.test_grafiky.setAlwaysOnTop(false);
            //Začít uchovávat čas...
            long milisekundy = 0;
            long body = 0;     

            // The drawing pass is repeated ten times and the returned values are summed. This
            // spreads out short-lived slowdowns.
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
            milisekundy = milisekundy + ProvedGrafickyTest2D(gc);
         
            //Stop uchovávat čas...

            //Na základě trvaní testu ohodnoť výkon grafiky...

            //Convert to body...
            body = 3000 - milisekundy;
            
            String hodnoceni_vykonu = "";
            
            // Rating bands by score: below 500, 500 to 1599, 1600 to 2399, 2400 to 2799, 2800 to
            // 2949, and 2950 or more. At the 2550 example above the result is "(SLUŠNÉ)".
            if (body < 500)
            {
                hodnoceni_vykonu = "(SLABÉ)";
            }
            else
            {
                if (body < 1600)
                {
                    hodnoceni_vykonu = "(DOSTATEČNÉ)";
                }
                else
                {
                    if (body < 2400)
                    {
                        hodnoceni_vykonu = "(DOBRÉ)";
                    }
                    else
                    {
                        if (body < 2800)
                        {
                            hodnoceni_vykonu = "(SLUŠNÉ)";
                        }
                        else
                        {
                            if (body < 2950)
                            {
                                hodnoceni_vykonu = "(VÝBORNÉ)";
                            }
                        else
                            {
                                hodnoceni_vykonu = "(EXCELENTNÍ)";
                            }

                        }
                    }
                }
            }                                    
            
            label_vysledky_testu.setText(hodnoceni_vykonu + " Výsledky testu 2D grafiky:\n" + String.valueOf(body) + " bodů");

            // The always-on-top state is restored only for the applet window. form1 stays lowered
            // either way.
            if(VelraLio.vzdy_navrchu_boolean )
            {
                VelraLio.form1.setAlwaysOnTop(false);
                VelraLio.applet.setAlwaysOnTop(true);
            }
            
            // The score and both report texts are stored so the full run and the export can reuse
            // them. The text fields were emptied above, so the appends start from empty.
            BenchmarkVysledky.grafika_2d_test = body;
            BenchmarkVysledky.grafika_2d_test_txt =  BenchmarkVysledky.grafika_2d_test_txt + "Vykreslení obrázku u geometrických obrazců.\r\n";
            BenchmarkVysledky.grafika_2d_test_txt =  BenchmarkVysledky.grafika_2d_test_txt + "Délka testu: " + milisekundy + "ms\r\n";
            BenchmarkVysledky.grafika_2d_test_txt =  BenchmarkVysledky.grafika_2d_test_txt + "Počet bodů: " + String.valueOf(body) +  "\r\n";
            
            BenchmarkVysledky.grafika_2d_test_html =  BenchmarkVysledky.grafika_2d_test_html + "Vykreslení obrázku u geometrických obrazců.<br />";
            BenchmarkVysledky.grafika_2d_test_html =  BenchmarkVysledky.grafika_2d_test_html + "Délka testu: " + milisekundy + "ms<br />";
            BenchmarkVysledky.grafika_2d_test_html =  BenchmarkVysledky.grafika_2d_test_html + "Počet bodů: " + String.valueOf(body) +  "<br />";

            // This section is appended to the full report whether the test ran alone or as part of
            // the full run.
            BenchmarkVysledky.komplet_test_html=BenchmarkVysledky.komplet_test_html + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>" +                
                "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                "**********Test 2D grafika********************</td></tr><tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>" +
                BenchmarkVysledky.grafika_2d_test_html +                   
                "</td></tr>" +
                "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'></td></tr>" +                
                "</table>" +
                "<hr />";                 
            
            // The score is returned so the full run can add it into the overall total.
            return body;
     }

}
