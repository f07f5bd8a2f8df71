package velralio;
import java.util.concurrent.CyclicBarrier;
import javafx.event.ActionEvent;
import javafx.fxml.FXML;
import javafx.fxml.Initializable;
import javafx.scene.control.Label;
import javax.swing.JOptionPane;

public class FXMLDocumentController implements Initializable {

    @FXML
    private Label label_vysledky_testu;    
    /**
     * Per-thread round counters for the all-threads CPU test. They are zeroed after each run so
     * the next run starts from 0.
     */
    private long kolo1 = 0;
    private long kolo2 = 0;
    private long kolo3 = 0;
    private long kolo4 = 0;
    private long kolo5 = 0;
    private long kolo6 = 0;
    private long kolo7 = 0;
    private long kolo8 = 0;
    /**
     * When true, the pre-test warning dialog is skipped. Nothing in this class sets it.
     */
    boolean tichy_rezim = false;
    
    @FXML private long udalost_button_test_ram_Action(ActionEvent event) {
        //test RAM
        BenchmarkVysledky.ram_test = 0;
        BenchmarkVysledky.ram_test_txt = "";
        BenchmarkVysledky.ram_test_html = "";
        
        // The argument evaluates to 50 in integer arithmetic.
        final TestRAM testram = new TestRAM(50000/1000);

        // Always-on-top is turned off before the modal dialog so the windows do not cover it. It
        // is turned back on only if the user setting asks for it.
        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        if(tichy_rezim == false)JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        if(VelraLio.vzdy_navrchu_boolean == true){
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }
        // The test runs for exactly as many whole rounds as fit into 10 seconds of wall-clock
        // time. The round count is the score.
        long t = System.currentTimeMillis();
        long end = t + (10*1000);
        long kolo_lokal = 0;
        while (System.currentTimeMillis() < end) {
          kolo_lokal++;
          testram.Testuj();
        }
        String hodnoceni_vykonu="";
        // The rating bands double at each step: under 250, 500, 1000, 2000 and 4000 rounds;
        // anything else is rated "(EXCELENTNÍ)".
        if(kolo_lokal < 250)hodnoceni_vykonu="(SLABÉ)";
        else if(kolo_lokal < 500)hodnoceni_vykonu="(DOSTATEČNÉ)";
        else if(kolo_lokal < 1000)hodnoceni_vykonu="(DOBRÉ)";
        else if(kolo_lokal < 2000)hodnoceni_vykonu="(SLUŠNÉ)";
        else if(kolo_lokal < 4000)hodnoceni_vykonu="(VÝBORNÉ)";
        else hodnoceni_vykonu="(EXCELENTNÍ)";
        label_vysledky_testu.setText( 
                                       String.valueOf(
                                                      hodnoceni_vykonu+
                                                      " Výsledky testu RAM:\n"+
                                                      kolo_lokal
                                                     )
                                     );
        // The raw round count is stored unscaled, unlike the CPU test's points.
        BenchmarkVysledky.ram_test = kolo_lokal;
        
        
        // The text and HTML summaries were cleared at the start of this method, so each run leaves
        // exactly one entry. The stated length is the fixed 10000 ms, not a measured time.
        BenchmarkVysledky.ram_test_txt=BenchmarkVysledky.ram_test_txt+
                                         "Zaplnění operační paměti a vyprázdnění v několika cyklech.\r\n"+
                                         "Délka testu (milisekundy): "+String.valueOf(10000)+
                                         "\r\n"+
                                         "Počet bodů: "+String.valueOf(kolo_lokal)+                    
                                         "\r\n";
        
        
        BenchmarkVysledky.ram_test_html = BenchmarkVysledky.ram_test_html + 
                                          "Zaplnění operační paměti a vyprázdnění v několika cyklech.<br />"+
                                          "Délka testu (milisekundy): "+String.valueOf(10000)+
                                          "<br />"+
                                          "Počet bodů: "+String.valueOf(kolo_lokal)+                    
                                          "<br />";
        
        // komplet_test_html is never cleared here, so every run appends another table to the
        // combined report.
        BenchmarkVysledky.komplet_test_html =   BenchmarkVysledky.komplet_test_html+
        "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        "**********Test RAM (operační paměť"+"***********"+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
         BenchmarkVysledky.ram_test_html+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        ""+
        "</td></tr>"+
        "</table>"+
        "<hr />";
        
        long TO_END = kolo_lokal;
        
        return TO_END;
    }
    
    @FXML private long udalost_button_test_hdd_Action(ActionEvent event) {
        //test HDD
        BenchmarkVysledky.hdd_test = 0;
        BenchmarkVysledky.hdd_test_txt = "";
        BenchmarkVysledky.hdd_test_html = "";
        
        // The argument evaluates to 10 in integer arithmetic.
        final TestHDD testhdd = new TestHDD(10000/1000);

        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        if(tichy_rezim == false)JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        if(VelraLio.vzdy_navrchu_boolean == true){
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }
        long t = System.currentTimeMillis();
        long end = t + (10*1000);
        long kolo_lokal = 0;
        while (System.currentTimeMillis() < end) {
          kolo_lokal++;
          testhdd.testuj();
        }
        String hodnoceni_vykonu="";
        // The HDD bands sit one doubling above the RAM ones: under 500, 1000, 2000, 4000 and 8000
        // rounds.
        if(kolo_lokal < 500)hodnoceni_vykonu="(SLABÉ, starší ntb.?)";
        else if(kolo_lokal < 1000)hodnoceni_vykonu="(DOSTATEČNÉ)";
        else if(kolo_lokal < 2000)hodnoceni_vykonu="(DOBRÉ)";
        else if(kolo_lokal < 4000)hodnoceni_vykonu="(SLUŠNÉ, Sata III?)";
        else if(kolo_lokal < 8000)hodnoceni_vykonu="(VÝBORNÉ)";
        else hodnoceni_vykonu="(EXCELENTNÍ)";
        label_vysledky_testu.setText( 
                                       String.valueOf(
                                                      hodnoceni_vykonu+
                                                      " Výsledky testu HDD:\n"+
                                                      kolo_lokal
                                                     )
                                     );

        BenchmarkVysledky.hdd_test = kolo_lokal;
        
        BenchmarkVysledky.hdd_test_txt=BenchmarkVysledky.hdd_test_txt+
                                         "Tvorba souborů, zápis a čtení.\r\n"+
                                         "Délka testu (milisekundy): "+String.valueOf(10000)+
                                         "\r\n"+
                                         "Počet bodů: "+String.valueOf(kolo_lokal)+                    
                                         "\r\n";
        
        
        BenchmarkVysledky.hdd_test_html = BenchmarkVysledky.hdd_test_html + 
                                          "Tvorba souborů, zápis a čtení.<br />"+
                                          "Délka testu (milisekundy): "+String.valueOf(10000)+
                                          "<br />"+
                                          "Počet bodů: "+String.valueOf(kolo_lokal)+                    
                                          "<br />";
        
        // As with RAM, this appends to the combined report without clearing it first.
        BenchmarkVysledky.komplet_test_html =   BenchmarkVysledky.komplet_test_html+
        "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        "**********Test HDD (pevný disk)"+"**************"+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
         BenchmarkVysledky.hdd_test_html+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        ""+
        "</td></tr>"+
        "</table>"+
        "<hr />";
        
        long TO_END = kolo_lokal;
        return TO_END;
    }
    
        @FXML private long udalost_button_test_cpu_vsechna_vlakna_Action(ActionEvent event) {
        // Results are reset first, so a run that throws on parsing leaves no stale CPU score
        // behind.
        BenchmarkVysledky.cpu_vice_test = 0;
        BenchmarkVysledky.cpu_vice_test_txt = "";
        BenchmarkVysledky.cpu_vice_test_html = "";
       
        // This must be a plain decimal integer string, or parseInt throws before any test state is
        // touched beyond the reset above.
        int pocet_vlaken = Integer.parseInt(SystemoveInformace.VratJavaDostupneVlaknaProcesoruInfo());
        
        // at most 8 worker threads are started, plus this thread
        final CyclicBarrier gate = new CyclicBarrier(Math.min(pocet_vlaken, 8) + 1);

        VelraLio.form1.setAlwaysOnTop(false);
        VelraLio.applet.setAlwaysOnTop(false);
        if(tichy_rezim == false)JOptionPane.showMessageDialog(null, "Nehýbejte myší, nezatěžujte počítač.", "Příprava k testu", JOptionPane.INFORMATION_MESSAGE);
        if(VelraLio.vzdy_navrchu_boolean == true){
            VelraLio.form1.setAlwaysOnTop(true);
            VelraLio.applet.setAlwaysOnTop(true);
        }
        
        // One Fibonacci instance is shared by every worker thread, and each round computes
        // fibonacci_rekurze(10) once.
        final Fibonacci fib = new Fibonacci();
        
        long t = System.currentTimeMillis();
        // All workers share this one deadline, computed before they start. Time spent waiting at
        // the barrier therefore counts against the 10 seconds.
        final long end = t + (10*1000); //10 sekund
       
        long celkovy_pocet_bodu = 0;
        
        // Each worker is started only when the reported thread count is high enough, so the number
        // started always equals the barrier's party count minus one. If the count is 0, no worker
        // starts and the barrier has a single party, so the await below returns at once.
        if(pocet_vlaken > 0){
            Thread t1 = new Thread(){
            public void run(){
                // A failed or broken await is ignored, and the worker still runs its loop until
                // the deadline.
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    // Each worker increments only its own counter, kolo1 to kolo8, so the counters
                    // are summed only after the workers are done.
                    kolo1++;
                    fib.fibonacci_rekurze(10);
                }
            }
            };
            t1.start();
        }
        if(pocet_vlaken > 1){
            Thread t2 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo2++;
                    fib.fibonacci_rekurze(10);
                }
            }
            };
            t2.start();
        }
        if(pocet_vlaken > 2){
        Thread t3 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo3++;
                    fib.fibonacci_rekurze(10);
                }
            }
            };
            t3.start();
        }
        if(pocet_vlaken > 3){
        Thread t4 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo4++;
                    fib.fibonacci_rekurze(10);
                }
            }
            };
            t4.start();
        }
        if(pocet_vlaken > 4){
        Thread t5 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo5++;
                    fib.fibonacci_rekurze(10);
                }
            }
            };
            t5.start();
        }
        if(pocet_vlaken > 5){
        Thread t6 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo6++;
                    fib.fibonacci_rekurze(10);
                }
            }
            };
            t6.start();
        }
        if(pocet_vlaken > 6){
        Thread t7 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo7++;
                    fib.fibonacci_rekurze(10);
                }
            }
            };
            t7.start();
        }
        if(pocet_vlaken > 7){
        Thread t8 = new Thread(){
            public void run(){
                try {gate.await();}catch(Exception e) {;}
                while (System.currentTimeMillis() < end) {
                        
                    kolo8++;
                    fib.fibonacci_rekurze(10);
                }
            }
            };
            t8.start();
        }
        try {
             // This thread is the last party of the barrier, so all started workers begin their
             // loops together, right after this await returns.
             gate.await();
        }
        catch(Exception e) {
        }
        finally {
              // wait until all worker threads have finished their rounds
              try {
                        // The workers stop on their own once the shared 10-second deadline passes,
                        // so sleeping 15 seconds after the barrier opens leaves a margin before
                        // their counters are summed and reset.
                        Thread.sleep(15000);
                        // The summed round counts are scaled down by 10000. For example,
                        // 25,000,000 rounds in total become 2500 points, rated "(DOBRÉ)". Integer
                        // division drops the remainder, so fewer than 10000 rounds give 0.
                        celkovy_pocet_bodu = (kolo1+kolo2+kolo3+kolo4+kolo5+kolo6+kolo7+kolo8)/10000;
                        String hodnoceni_vykonu="";
                        
                      // The CPU bands are in scaled points: under 1000, 2000, 4000, 8000 and
                      // 16000.
                      if(celkovy_pocet_bodu < 1000)hodnoceni_vykonu="(SLABÉ)";
                      else if(celkovy_pocet_bodu < 2000)hodnoceni_vykonu="(DOSTATEČNÉ)";
                      else if(celkovy_pocet_bodu < 4000)hodnoceni_vykonu="(DOBRÉ)";
                      else if(celkovy_pocet_bodu < 8000)hodnoceni_vykonu="(SLUŠNÉ)";
                      else if(celkovy_pocet_bodu < 16000)hodnoceni_vykonu="(VÝBORNÉ)";
                      else hodnoceni_vykonu="(EXCELENTNÍ)";
                      
                      label_vysledky_testu.setText( 
                                       String.valueOf(
                                                      hodnoceni_vykonu+
                                                      " Výkon procesoru (všechna vlákna):\n"+
                                                      celkovy_pocet_bodu+
                                                      " bodů."
                                                     )
                                     );
              }
              catch (InterruptedException ex) {Thread.currentThread().interrupt();}
        }
        
        // The stored value is the scaled point total, not the raw round sum.
        BenchmarkVysledky.cpu_vice_test = celkovy_pocet_bodu;
        
        BenchmarkVysledky.cpu_vice_test_txt=BenchmarkVysledky.cpu_vice_test_txt+
                                         "Počet testovaných vláken: "+pocet_vlaken+
                                         "\r\n"+       
                                         "Metoda testu: neoptimalizovaný Fibonacci na všechna dostupná vlákna"+
                                         "\r\n"+                                                                              
                                         "Počet kol: "+kolo1+"|"+kolo2+"|"+kolo3+"|"+kolo4+"|"+kolo5+"|"+kolo6+"|"+kolo7+"|"+kolo8+            
                                         "\r\n"+
                                         "Délka testu (milisekundy): "+String.valueOf(10000)+
                                         "\r\n"+
                                         "Počet bodů: "+String.valueOf(celkovy_pocet_bodu)+                    
                                         "\r\n";
        
        BenchmarkVysledky.cpu_vice_test_html = BenchmarkVysledky.cpu_vice_test_html + 
                                       "Počet testovaných vláken: "+pocet_vlaken+
                                       "<br />"+ 
                                       "Metoda testu: neoptimalizovaný Fibonacci na všechna dostupná vlákna"+
                                       "<br />"+
                                       "Počet kol: "+kolo1+"|"+kolo2+"|"+kolo3+"|"+kolo4+"|"+kolo5+"|"+kolo6+"|"+kolo7+"|"+kolo8+            
                                       "<br />"+
                                       "Délka testu (milisekundy): "+String.valueOf(10000)+
                                       "<br />"+
                                       "Počet bodů: "+String.valueOf(celkovy_pocet_bodu)+                    
                                       "<br />";        
        
        // The result is captured before the counters are zeroed.
        long TO_END = celkovy_pocet_bodu;
        //nulování všeho
        kolo1=0;kolo2=0;kolo3=0;kolo4=0;kolo5=0;kolo6=0;kolo7=0;kolo8=0;
        
        // This section is appended after the counters are reset, but it uses only the
        // already-built HTML, so the order is harmless.
        BenchmarkVysledky.komplet_test_html =   BenchmarkVysledky.komplet_test_html+
        "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        "**********Test CPU - všechna vlákna"+"**********"+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
         BenchmarkVysledky.cpu_vice_test_html+
        "</td></tr>"+
        "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>"+
        ""+
        "</td></tr>"+
        "</table>"+
        "<hr />";
        
        
        return TO_END;
  }
}
