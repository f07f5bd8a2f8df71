/*
 * Collects details about the Java runtime, operating system, CPU, disks and network, and renders
 * them as one HTML page or as a plain-text report. Most values are system properties or
 * environment variables. They are read once into static fields when the class initializes, and the
 * Java heap figures are taken as a one-time snapshot at the same moment, so later calls return the
 * same strings. Disk space and network data are queried again on every call. Small static getters
 * expose each value, and unit-taking methods format the memory figures. The two report builders
 * call all of them in a fixed order and join the results into labelled sections.
 */
package velralio;

import java.io.File;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DecimalFormat;

/**
 * Třída pro výpis informací hardwaru, operačního systému a Java prostředí. 
 * Údaje se načtou jednou při inicializaci třídy (včetně hodnot Java paměti).
 */
public class SystemoveInformace
{
  //Informace k práci s Java 
  private static final String JAVAPROSTREDI = System.getProperty("java.runtime.name");
  /**
   * Each property field holds whatever System.getProperty returned at class initialization. A
   * property the running JVM does not define stays null, and string concatenation in the report
   * builders prints it as the text "null".
   */
  private static final String java_cesta = System.getProperty("sun.boot.library.path");
  private static final String java_vm_verze = System.getProperty("java.vm.version");
  private static final String java_vydavatel = System.getProperty("java.vm.vendor");
  private static final String java_vm_jmeno = System.getProperty("java.vm.name");
  private static final String java_spoustec = System.getProperty("sun.java.launcher");
  private static final String java_runtime_version =  System.getProperty("java.runtime.version");
  private static final String java_docasny_adresar = System.getProperty("java.io.tmpdir");
  private static final String java_cesta_k_aplikaci = System.getProperty("java.class.path");
  private static final String java_jvm_architektura = System.getProperty("sun.arch.data.model");
  private static final String java_domovsky_adresar = System.getProperty("java.home");
  private static final String toolkit = System.getProperty("awt.toolkit");
  private static final String java_verze = System.getProperty("java.version");
  private static final String java_specification_verze = System.getProperty("java.specification.version");
  private static final String java_znakove_kodovani_chyb = System.getProperty("sun.stderr.encoding");
  private static final String java_znakove_kodovani_standardniho_vystupu = System.getProperty("sun.stdout.encoding");
  /**
   * The memory figures are sampled from Runtime once, when the class is loaded, so the reports
   * show heap sizes from that moment rather than from report time. Max memory is the limit the
   * heap may grow to, total is what is currently reserved, and free is the unused part of total.
   */
  private static final long java_runtime_maximalni_pamet = Runtime.getRuntime().maxMemory();
  private static final long java_runtime_volna_pamet = Runtime.getRuntime().freeMemory();
  private static final long java_runtime_celkova_pamet = Runtime.getRuntime().totalMemory();
  /**
   * Used memory comes from its own pair of calls to totalMemory and freeMemory rather than from
   * the two fields above, so its parts are sampled a moment later. For example, total 256,000,000
   * and free 200,000,000 give 56,000,000 bytes used.
   */
  private static final long java_runtime_pouzita_pamet = Runtime.getRuntime().totalMemory()- Runtime.getRuntime().freeMemory();
  /**
   * The processor count the JVM may use is turned into text here, so its getter can return a
   * String like the others; 8 becomes "8".
   */
  private static final String java_runtime_dostupne_threads_procesoru = String.valueOf(Runtime.getRuntime().availableProcessors());
 
    
  private static final String operacni_adresar = System.getProperty("user.dir");
  private static final String java_graficke_prostredi = System.getProperty("java.awt.graphicsenv");
  
  private static String architektura_systemu = System.getProperty("os.arch");
  private static final String operacni_system = System.getProperty("os.name");
  private static final String systemove_kodovani_znaku = System.getProperty("sun.jnu.encoding");
  private static final String verze_operacniho_systemu = System.getProperty("os.version");
  private static final String uzivatelsky_adresar = System.getProperty("user.home");
  private static final String casova_zona = System.getProperty("user.timezone");
  private static final String kodovani_znaku = System.getProperty("file.encoding");
  private static final String uzivatel = System.getProperty("user.name");
  private static final String region = System.getProperty("user.country");
  private static final String jazyk = System.getProperty("user.language");
  private static final String desktopove_prostredi = System.getProperty("sun.desktop");
  /**
   * Only the list of root directories is captured at initialization. Their total, free and usable
   * space are read later, each time VratFileSystemyInfo runs.
   */
  private static final File[] filesystems = File.listRoots();
  
  private static final String cpu_zpusob_ulozeni_bajtu = System.getProperty("sun.cpu.endian");
  private static final String cpu_isalist = System.getProperty("sun.cpu.isalist");
  /**
   * System.getenv returns null for an unset variable, and String.valueOf turns that into the text
   * "null" here. The two environment fields below keep a real null, which prints the same way once
   * concatenated into a report.
   */
  private static final String cpu_threads_procesoru = String.valueOf(System.getenv("NUMBER_OF_PROCESSORS"));
  private static final String cpu_identifikace = System.getenv("PROCESSOR_IDENTIFIER");
  private static final String cpu_architektura = System.getenv("PROCESSOR_ARCHITECTURE");
  /**
   * Shared by both network methods. Each overwrites it with a fresh local-host lookup before use,
   * so it only ever holds the result of the latest lookup.
   */
  private static InetAddress ip;



  //Konstruktor
  private SystemoveInformace()
  {
        //Výpis počtu procesorů
        System.getProperties(); 
        // The constructor is private, so no code outside the class can create an instance and
        // every member is used statically. When it does run, it prints to standard output the
        // processor count reported by Runtime.
        System.out.print("Total CPU:"); 
        System.out.println(Runtime.getRuntime().availableProcessors());             
  }
  
  /**
   * Návratová hodnota informací o síti (hostname)
   * @return String
   */  
  public static String VratSitHostNameInfo()
  {
      try 
        {
          // getLocalHost resolves the machine's own name. Any exception here is caught below and
          // its toString text is returned in place of a hostname, so callers always receive a
          // String.
          ip = InetAddress.getLocalHost();
          return (ip.getHostName());
        } catch (Exception e) {return (String.valueOf(e));}
    
  }

  /**
   * Návratová hodnota informací o síti (host address)
   * @return String
   */
  public static String VratSitHostAddressInfo()
  {
      // Resolves every address registered for the local host name. For each one it finds the
      // owning network interface and appends that interface's hardware address.
      try 
        {
            // Collects one "<br />"-terminated line per address. It stays empty if every address
            // fails in the inner block.
            String vsechny_ip_adresy = "";
            //získám lokálního hostitele
            ip = InetAddress.getLocalHost(); 
            //získám pole adres odpovídajících názvu hostitele
            InetAddress[] ip_adresy = InetAddress.getAllByName(ip.getHostName());
            //obsah jednotlivých adres zapíšu na jednotlivé řádky
            for (InetAddress adresa: ip_adresy) 
            {
                // Each address has its own try, so a failure for one address only leaves that
                // address out of the result and the loop moves on to the next. For example, when
                // no interface or hardware address is found, the calls below throw and that
                // address is skipped.
                try 
                {                    
                    NetworkInterface network = NetworkInterface.getByInetAddress(adresa);
                    byte[] mac = network.getHardwareAddress();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < mac.length; i++) 
                    {
                        // Each byte is written as two uppercase hex digits, with a dash after
                        // every byte except the last; bytes 0x0A, 0x1B, 0xFF give "0A-1B-FF".
                        // Formatter prints a negative byte as its unsigned value, so -1 becomes
                        // "FF".
                        sb.append(String.format("%02X%s", mac[i], (i < mac.length - 1) ? "-" : ""));		
                    }                
                    // Line shape is "hostname: address (MAC adresa: XX-XX-...)<br />". The "<br
                    // />" marker becomes a line break in the HTML page and a CRLF in the text
                    // report.
                    vsechny_ip_adresy = vsechny_ip_adresy + adresa.getHostName() +": "+ adresa.getHostAddress() +" (MAC adresa: " + sb.toString() + ")<br />";
                }
                catch (Exception e) {/* nic nedělám */}
            }
            // If the local-host lookup or the address resolution above throws, the outer catch
            // returns the exception text instead of the list.
            return (vsechny_ip_adresy);
        } catch (Exception e) {return (String.valueOf(e));}
    
  }  

  /**
   * Návratová hodnota informací o Java prostředí
   * @return String
   */
  public static String VratJavaProstrediInfo()
  {
            // Returns the value captured at class initialization. No system call happens here, so
            // a later System.setProperty change does not show up.
            return (JAVAPROSTREDI);
 	    
  }
  
  /**
   * Návratová hodnota informací o cestě k Java
   * @return String
   */
  public static String VratJavaCestaInfo()
  {
            // Like the other plain getters, this returns the cached field unchanged, including
            // null when the property was absent.
            return (java_cesta);
   		    
  }

  /**
   * Návratová hodnota informací o verzi Java VM
   * @return String
   */
  public static String VratVMVerzeInfo()
  {
            return (java_vm_verze);
   		    
  }
  
  /**
   * Návratová hodnota informací o vydavateli java
   * @return String
   */
  public static String VratJavaVydavatelInfo()
  {
            return (java_vydavatel);
  }
  
  /**
   * Návratová hodnota informací o názvu VM
   * @return String
   */
  public static String VratNazevVMInfo()
  {
            return (java_vm_jmeno);
   		    
  }
  
  /**
   * Návratová hodnota informací o oblasti
   * @return String
   */
  public static String VratOblastInfo()
  {
            return (region);
   		    
  }  
  /**
   * Návratová hodnota informací o Java spouštěči
   * @return String
   */
  public static String VratJavaSpoustecInfo()
  {
            return (java_spoustec);
  }
  /**
   * Návratová hodnota informací o aktuálním adresáři aplikace
   * @return String
   */
  public static String VratOperacniAdresarInfo()
  {
        return (operacni_adresar);
 	    
  }
  
   /**
   * Návratová hodnota informací o verzi Java runtime
   * @return String
   */
  public static String VratVerziJavaRuntimeInfo()
  {
        // This is the full runtime version string. VratJavaProstrediInfo, which the reports label
        // as runtime version, returns the runtime name instead.
        return (java_runtime_version);
 	    
  }

 /**
   * Návratová hodnota informací o Java grafickém prostředí
   * @return String
   */
  public static String VratJavaGrafickeProstrediInfo()
  {
        return (java_graficke_prostredi);
 	    
  }

  /**
   * Návratová hodnota informací o architektuře systému
   * @return String
   */
  public static String VratArchitekturuSystemuInfo()
  {
            return (architektura_systemu);
   		    
  }
  
  /**
   * Návratová hodnota informací o java dočasném adresáři
   * @return String
   */
  public static String VratJavaDocasnyAdresarInfo()
  {
            return (java_docasny_adresar);
 	    
  }
  
  /**
   * Návratová hodnota informací o operačním systému (jméno)
   * @return String
   */
  public static String VratOperacniSystemInfo()
  {
            return (operacni_system);
 	    
  }
  /**
   * Návratová hodnota informací o operačním systému (znakové kódování)
   * @return String
   */
  public static String VratSystemoveKodovaniZnakuInfo()
  {
            return (systemove_kodovani_znaku);
 	    
  }  
  /**
   * Návratová hodnota informací o operačním systému (verze)
   * @return String
   */
  public static String VratVerziOperacnihoSystemuInfo()
  {
            return (verze_operacniho_systemu);
   		    
  }
  /**
   * Návratová hodnota informací o uživatelském adresáři
   * @return String
   */
  public static String VratUzivatelskyAdresarInfo()
  {
            return (uzivatelsky_adresar);
   		    
  }  
  /**
   * Návratová hodnota informací o časové zóně
   * @return String
   */
  public static String VratCasovouZonuInfo()
  {
            return (casova_zona);
   		    
  }
  /**
   * Návratová hodnota informací o kodování textových souborů
   * @return String
   */
  public static String VratKodovaniZnakuInfo()
  {
            return (kodovani_znaku);
   		    
  }  
  /**
   * Návratová hodnota informací o uživateli
   * @return String
   */
  public static String VratUzivatelInfo()
  {
            return (uzivatel);
   		    
  } 
    /**
   * Návratová hodnota informací o jvm aplikaci (cesta)
   * @return String
   */
  public static String VratCestaKAplikaciInfo()
  {
            return (java_cesta_k_aplikaci);
   		    
  } 
    /**
   * Návratová hodnota informací o jvm architektuře
   * @return String
   */
  public static String VratJVMarchitekturaInfo()
  {
            return (java_jvm_architektura);
   		    
  } 
  /**
   * Návratová hodnota informací o java home adresáři
   * @return String
   */
  public static String VratJavaDomovskyAdresarInfo()
  {
            return (java_domovsky_adresar);
   		    
  }   
  /**
   * Návratová hodnota informací o jazyku
   * @return String
   */
  public static String VratJazykInfo()
  {
            return (jazyk);
   		    
  } 
  /**
   * Návratová hodnota informací o toolkitu
   * @return String
   */
  public static String VratToolkitInfo()
  {
            return (toolkit);
   		    
  }   
  /**
   * Návratová hodnota informací o Java verzi
   * @return String
   */
  public static String VratJavaVerzeInfo()
  {
            return (java_verze);
   		    
  } 
    /**
   * Návratová hodnota informací o Java specification verzi
   * @return String
   */
  public static String VratJavaSpecificatonVerzeInfo()
  {
            return (java_specification_verze);
   		    
  }   
  /**
   * Návratová hodnota informací o Java znakovém kódování chyb (stderr.encoding)
   * @return String
   */
  public static String VratJavaZnakoveKodovaniChybInfo()
  {
            // Properties in the sun. namespace are not part of the standard property set, so on
            // some JVMs this and the other sun.* values are null.
            return (java_znakove_kodovani_chyb);
  }
  /**
   * Návratová hodnota informací o endiánství CPU
   * @return String
   */
  public static String VratCPUzpusobUlozeniBajtuInfo()
  {
            return (cpu_zpusob_ulozeni_bajtu);
  }
  /**
   * Návratová hodnota informací o Java znakovém kódování standardního výstupu (stdout.encoding)
   * @return String
   */
  public static String VratJavaZnakoveKodovaniStandardnihoVystupuInfo()
  {
            return (java_znakove_kodovani_standardniho_vystupu);
  }   
  /**
   * Návratová hodnota informací o desktopovém prostředí (sun.desktop)
   * @return String
   */
  public static String VratDesktopoveProstrediInfo()
  {
            // Returns the desktop property as read at startup; it is null on any JVM that does not
            // set it.
            return (desktopove_prostredi);
  }   
  /**
   * Návratová hodnota informací o cpu kompatibilita (isalist)
   * @return String
   */
  public static String VratCPUisalistInfo()
  {
            return (cpu_isalist);
  }   
  /**
   * Návratová hodnota informací o cpu threads (počet vláken: thread/hyperthr.)
   * @return String
   */
  public static String VratCPUthreadsInfo()
  {
            // Unlike VratJavaDostupneVlaknaProcesoruInfo, which asks the JVM, this value comes
            // from an environment variable. The two counts can therefore differ, and this one
            // reads "null" wherever the variable is not set.
            return (cpu_threads_procesoru);
  } 
  /**
   * Návratová hodnota informací o cpu identifikaci (typ nebo modelu procesoru)
   * @return String
   */
  public static String VratCPUidentifikaceInfo()
  {
            // Comes straight from an environment variable, so it is null wherever that variable is
            // not defined.
            return (cpu_identifikace);
  }   
  /**
   * Návratová hodnota informací o cpu architektuře
   * @return String
   */
  public static String VratCPUarchitekturaInfo()
  {
            return (cpu_architektura);
  } 
  /**
   * Návratová hodnota informací o dostupných vláknech procesoru pro Java runtime
   * @return String
   */
  public static String VratJavaDostupneVlaknaProcesoruInfo()
  {
            // Reflects the processor count the JVM reported at class load, not the count at call
            // time.
            return (java_runtime_dostupne_threads_procesoru);
  }
  /**
   * Návratová hodnota informací o 'file systems' v PC
   * @return String
   */
  public static String VratFileSystemyInfo()
 { 
        // Collects one block per root directory, each ending in "<hr />". With no roots it stays
        // empty.
        String hodnota = "";
        // The pattern groups digits by threes and allows up to two fractional digits, rounded up
        // by CEILING. Here every quotient is a long integer division, so fractions are cut off
        // before formatting; 1,999,999,999 bytes shows as 1 GB.
        DecimalFormat format_cisla = new DecimalFormat("###,###.##");
        format_cisla.setRoundingMode(RoundingMode.CEILING);

        try 
        { 
            // Cyklus pro průchod a uložení jednotlivých 'file systems' (disků)
            for(File root : filesystems) 
            {   
                // The root's absolute path heads the block, followed by four size lines that each
                // give the same byte count in B, KB, MB and GB.
                hodnota = hodnota + "Souborový systém: " + root.getAbsolutePath() + "<br />";
                // Units are decimal, derived by dividing the byte count by 1000, 1,000,000 and
                // 1,000,000,000. For example, 500,107,862,016 B gives 500,107,862 KB, 500,107 MB
                // and 500 GB.
                hodnota = hodnota + "Celkem místa: " + format_cisla.format(root.getTotalSpace())+" B | "+ format_cisla.format(root.getTotalSpace()/1000)+" KB | "+format_cisla.format(root.getTotalSpace()/1000000)+" MB | "+format_cisla.format(root.getTotalSpace()/1000000000)+" GB<br />";
                // Occupied space is derived as total minus free. getTotalSpace and getFreeSpace
                // are each called again for every unit, so the four figures come from separate
                // queries.
                hodnota = hodnota + "Obsazené místo: " + format_cisla.format(root.getTotalSpace() - root.getFreeSpace()) +" B | "+ format_cisla.format((root.getTotalSpace() - root.getFreeSpace())/1000)+" KB | "+format_cisla.format((root.getTotalSpace() - root.getFreeSpace())/1000000)+" MB | "+format_cisla.format((root.getTotalSpace() - root.getFreeSpace())/1000000000)+" GB<br />";
                hodnota = hodnota + "Volné místo: " + format_cisla.format(root.getFreeSpace()) +" B | "+ format_cisla.format(root.getFreeSpace()/1000)+" KB | "+format_cisla.format(root.getFreeSpace()/1000000)+" MB | "+format_cisla.format(root.getFreeSpace()/1000000000)+" GB<br />";
                // Usable space is the part of free space this JVM can actually write to, so it can
                // be smaller than the free figure above.
                hodnota = hodnota + "Použitelné místo: " + format_cisla.format(root.getUsableSpace())+" B | "+ format_cisla.format(root.getUsableSpace()/1000)+" KB | "+format_cisla.format(root.getUsableSpace()/1000000)+" MB | "+format_cisla.format(root.getUsableSpace()/1000000000)+" GB<br />";
                // Separates roots. In the text report this marker is replaced by a dashed line.
                hodnota = hodnota + "<hr />";
            }
        }
        catch (Exception e) {hodnota = hodnota + "chyba VratFileSystemyInfo "+String.valueOf(e);}            
            

        // If anything in the loop throws, the error text is appended after the roots already
        // processed, so partial output plus the message is returned.
        return(hodnota);
 	    
  }
   
   /**
   * Návratová hodnota informací o maximální paměti java runtime
   * @return String
   */
  public static String VratJavaRuntimeMaximalniPametInfo(int typ_jednotky)
  {
        // The formatter is created on each call with the same pattern and ceiling rounding as the
        // disk method. Unlike the disk method, the divisions below use doubles, so fractions
        // survive until rounding.
        DecimalFormat format_cisla = new DecimalFormat("###,###.##");
        format_cisla.setRoundingMode(RoundingMode.CEILING);

        try
        {
             // typ_jednotky selects the unit: 0 bytes, 1 KB, 2 MB, 3 GB; any other value returns
             // "bez hodnoty". For 4,294,967,296 B, unit 3 gives 4.294967296, which rounds up to
             // 4.30 and shows as "4.3 GB" because the # pattern drops trailing zeros. Unit 2 gives
             // "4,294.97 MB".
             if (typ_jednotky == 0) {return (format_cisla.format(java_runtime_maximalni_pamet)+ " B");}
             else if (typ_jednotky == 1) {return (format_cisla.format(java_runtime_maximalni_pamet/1000.0)+ " KB");}
             else if (typ_jednotky == 2) {return (format_cisla.format(java_runtime_maximalni_pamet/1000000.0)+ " MB");}
             else if (typ_jednotky == 3) {return (format_cisla.format(java_runtime_maximalni_pamet/1000000000.0)+ " GB");}
             else {return ("bez hodnoty");}
        }
        catch (Exception e) {return("chyba VratJavaRuntimeMaximalniPametInfo "+String.valueOf(e));}
 	    
  }
  
  /**
   * Návratová hodnota informací o volné paměti java runtime
   * @return String
   */
  public static String VratJavaRuntimeVolnaPametInfo(int typ_jednotky)  
  {
        DecimalFormat format_cisla = new DecimalFormat("###,###.##");
        format_cisla.setRoundingMode(RoundingMode.CEILING);

        try 
        {
           // Same unit selector applied to the free-memory snapshot. For example, 123,456,789 B
           // with unit 1 is 123,456.789, which rounds up to "123,456.79 KB".
           if (typ_jednotky == 0) {return (format_cisla.format(java_runtime_volna_pamet)+ " B");}
           else if (typ_jednotky == 1) {return (format_cisla.format(java_runtime_volna_pamet/1000.0)+ " KB");}
           else if (typ_jednotky == 2) {return (format_cisla.format(java_runtime_volna_pamet/1000000.0)+ " MB");}
           else if (typ_jednotky == 3) {return (format_cisla.format(java_runtime_volna_pamet/1000000000.0)+ " GB");}
           else {return ("bez hodnoty");} 
        }
        catch (Exception e) {return("chyba VratJavaRuntimeMaximalniPametInfo "+String.valueOf(e));}
   		    
  }
  
   /**
   * Návratová hodnota informací o celkové paměti java runtime
   * @return String
   */
  public static String VratJavaRuntimeCelkovaPametInfo(int typ_jednotky) 
  {
        DecimalFormat format_cisla = new DecimalFormat("###,###.##");
        format_cisla.setRoundingMode(RoundingMode.CEILING);

        try 
        {
            // Same selector for the total-memory snapshot. For example, 268,435,456 B with unit 2
            // is 268.435456, which rounds up to "268.44 MB".
            if (typ_jednotky == 0) {return (format_cisla.format(java_runtime_celkova_pamet)+ " B");}
            else if (typ_jednotky == 1) {return (format_cisla.format(java_runtime_celkova_pamet/1000.0)+ " KB");}
            else if (typ_jednotky == 2) {return (format_cisla.format(java_runtime_celkova_pamet/1000000.0)+ " MB");}
            else if (typ_jednotky == 3) {return (format_cisla.format(java_runtime_celkova_pamet/1000000000.0)+ " GB");}
            else {return ("bez hodnoty");} 
        }
        catch (Exception e) {return("chyba VratJavaRuntimeMaximalniPametInfo "+String.valueOf(e));}
 	    
  }
  
   /**
   * Návratová hodnota informací o použité paměti java runtime
   * @return String
   */
  public static String VratJavaRuntimePouzitaPametInfo(int typ_jednotky) 
  {
        DecimalFormat format_cisla = new DecimalFormat("###,###.##");
        format_cisla.setRoundingMode(RoundingMode.CEILING);

        try 
        {
             // Same selector for the used-memory snapshot. Unit 0 prints the whole byte count,
             // such as "56,000,000 B", and a value like -1 or 4 falls through to "bez hodnoty".
             if (typ_jednotky == 0) {return (format_cisla.format(java_runtime_pouzita_pamet)+ " B");}
             else if (typ_jednotky == 1) {return (format_cisla.format(java_runtime_pouzita_pamet/1000.0)+ " KB");}
             else if (typ_jednotky == 2) {return (format_cisla.format(java_runtime_pouzita_pamet/1000000.0)+ " MB");}
             else if (typ_jednotky == 3) {return (format_cisla.format(java_runtime_pouzita_pamet/1000000000.0)+ " GB");}
             else {return ("bez hodnoty");} 
        }
        catch (Exception e) {return("chyba VratJavaRuntimeMaximalniPametInfo "+String.valueOf(e));}
  }
  
  /**
   * Návratová hodnota informací o systémových informacích - vracen textový výstup v HTML
   * @return String
   */
  public static String VratVsechnoSystemoveHTMLInfo()
  {
      // Builds a UTF-8 HTML page of five two-column tables (Java, hardware, disks, operating
      // system, network), separated by <hr />. Each memory row calls its method four times, for
      // units 0 to 3, joined by " | ". The whole disk report sits in one cell, so its own <br />
      // and <hr /> markers render inside that cell.
      String systemove_informace =""
        + "<html><head><meta charset=\"utf-8\"></head><body>"
        + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
        + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: JAVA</td></tr>"
        + "<tr><td style='text-align:right;'>JAVA verze: </td><td style='text-align:left;'>"+VratJavaVerzeInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>JAVA verze (specifikace): </td><td style='text-align:left;'>"+VratJavaSpecificatonVerzeInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>JAVA runtime verze: </td><td style='text-align:left;'>"+VratJavaProstrediInfo()+"</td></tr>" 
        + "<tr><td style='text-align:right;'>JAVA cesta (k JAVA bin): </td><td style='text-align:left;'>"+VratJavaCestaInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>JAVA cesta k aplikaci: </td><td style='text-align:left;'>"+VratCestaKAplikaciInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>Virtual Machine (název): </td><td style='text-align:left'>"+VratNazevVMInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>Virtual Machine (verze): </td><td style='text-align:left'>"+VratVMVerzeInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>Virtual Machine (architektura): </td><td style='text-align:left'>"+VratJVMarchitekturaInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA runtime (verze): </td><td style='text-align:left'>" +VratVerziJavaRuntimeInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>Dostupná vlákna (threads) procesoru pro runtime: </td><td style='text-align:left;'>" + VratJavaDostupneVlaknaProcesoruInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA domovský adresář): </td><td style='text-align:left'>"+VratJavaDomovskyAdresarInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA dočasný adresář (temp): </td><td style='text-align:left'>"+VratJavaDocasnyAdresarInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA Vydavatel: </td><td style='text-align:left'>"+VratJavaVydavatelInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA spouštěč: </td><td style='text-align:left'>"+VratJavaSpoustecInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>Toolkit: </td><td style='text-align:left'>"+VratToolkitInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA znakové kódování chyb (stderr): </td><td style='text-align:left'>"+VratJavaZnakoveKodovaniChybInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA znakové kódování standardního výstupu (stdout): </td><td style='text-align:left'>"+VratJavaZnakoveKodovaniStandardnihoVystupuInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA celkem paměť (aktuální množství paměti, kterou disponuje runtime): </td><td style='text-align:left'>"+VratJavaRuntimeCelkovaPametInfo(0)+ " | "+VratJavaRuntimeCelkovaPametInfo(1)+ " | "+VratJavaRuntimeCelkovaPametInfo(2)+ " | "+VratJavaRuntimeCelkovaPametInfo(3)+" </td></tr>"
        + "<tr><td style='text-align:right'>JAVA maximální paměť (kterou může runtime použít): </td><td style='text-align:left'>"+VratJavaRuntimeMaximalniPametInfo(0)+ " | "+VratJavaRuntimeMaximalniPametInfo(1)+ " | "+VratJavaRuntimeMaximalniPametInfo(2)+ " | "+VratJavaRuntimeMaximalniPametInfo(3)+"</td></tr>"
        + "<tr><td style='text-align:right'>JAVA volná paměť (kterou má runtime k okamžité dispozici): </td><td style='text-align:left'>"+VratJavaRuntimeVolnaPametInfo(0)+ " | "+VratJavaRuntimeVolnaPametInfo(1)+ " | "+VratJavaRuntimeVolnaPametInfo(2)+ " | "+VratJavaRuntimeVolnaPametInfo(3)+" </td></tr>"
        + "<tr><td style='text-align:right'>JAVA použitá paměť (aktuální množství paměti, kterou runtime používá): </td><td style='text-align:left'>"+VratJavaRuntimePouzitaPametInfo(0)+ " | "+VratJavaRuntimePouzitaPametInfo(1)+ " | "+VratJavaRuntimePouzitaPametInfo(2)+ " | "+VratJavaRuntimePouzitaPametInfo(3)+" </td></tr>"
        + "</table>"
        + "<hr />"
        
        + "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
        + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: HARDWARE</td></tr>"
        + "<tr><td style='text-align:right;'>Typ CPU (procesoru): </td><td style='text-align:left;'>"+VratCPUidentifikaceInfo() +"</td></tr>"
        + "<tr><td style='text-align:right;'>CPU způsob uložení bajtů (endianita): </td><td style='text-align:left;'>"+VratCPUzpusobUlozeniBajtuInfo() +"</td></tr>"
        + "<tr><td style='text-align:right;'>CPU kompatibilita: </td><td style='text-align:left;'>"+VratCPUisalistInfo()+"</td></tr>" 
        + "<tr><td style='text-align:right;'>CPU počet vláken (threads): </td><td style='text-align:left;'>" + VratCPUthreadsInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>CPU architektura: </td><td style='text-align:left;'>"+VratCPUarchitekturaInfo()+"</td></tr>"
        + "</table>"
        + "<hr />"
        + 
        "<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
        + "<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: DISKY (SOUBOROVÉ SYSTÉMY)</td></tr>"
        + "<tr><td style='text-align:right;'></td><td style='text-align:left;'>"+ VratFileSystemyInfo()+"</td></tr>"
        + "</table>"
        + "<hr />"
        
        +"<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
        +"<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM</td></tr>"
        + "<tr><td style='text-align:right'>Uživatel: </td><td style='text-align:left'>"+VratUzivatelInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>Grafické prostředí: </td><td style='text-align:left'>"+VratJavaGrafickeProstrediInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>Desktopové prostředí: </td><td style='text-align:left'>"+VratDesktopoveProstrediInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>Architektura systému: </td><td style='text-align:left;'>"+VratArchitekturuSystemuInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>Operační systém: </td><td style='text-align:left;'>"+VratOperacniSystemInfo()+"</td></tr>" 
        + "<tr><td style='text-align:right;'>Verze operačního systému: </td><td style='text-align:left;'>"+VratVerziOperacnihoSystemuInfo() + "</td></tr>"
        + "<tr><td style='text-align:right;'>Kódování znaků (systémové, např. název souboru): </td><td style='text-align:left;'>"+VratSystemoveKodovaniZnakuInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>Kódování znaků (obsah souborů): </td><td style='text-align:left;'>"+VratKodovaniZnakuInfo()+"</td></tr>" 
        + "<tr><td style='text-align:right;'>Uživatelský adresář: </td><td style='text-align:left;'>"+VratUzivatelskyAdresarInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>Operační adresář (odkud došlo ke spuštění): </td><td style='text-align:left;'>"+VratOperacniAdresarInfo()+"</td></tr>"
        + "<tr><td style='text-align:right;'>Časová zóna: </td><td style='text-align:left;'>"+VratCasovouZonuInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>Jazyk: </td><td style='text-align:left'>"+VratJazykInfo()+"</td></tr>"
        + "<tr><td style='text-align:right'>Oblast (region): </td><td style='text-align:left'>"+VratOblastInfo()+"</td></tr>"
        + "</table>"
        + "<hr />"
        +"<table border='0' style='font: 10px Verdana,Helvetica,sans-serif;'>"
        +"<tr><td style='text-align:center;font: bold 12px Verdana,Helvetica,sans-serif;' colspan='2'>SYSTÉMOVÉ INFORMACE: SÍŤOVÉ PŘIPOJENÍ</td></tr>"
        + "<tr><td style='text-align:right'>Síťové jméno: </td><td style='text-align:left'>"+ VratSitHostNameInfo()+ "</td></tr>"
        + "<tr><td style='text-align:right'>Přehled všech aktivních IP adres: </td><td style='text-align:left'>"+ VratSitHostAddressInfo()+"</td></tr>"
        +"</table>"
        + "</body></html>";
       // Nothing is cached between calls, so each call repeats the disk-space queries and the
       // network lookups.
       return systemove_informace;
  }
  
  /**
   * Návratová hodnota informací o systémových informacích - vracen textový výstup v TXT
   * @return String
   */
  public static String VratVsechnoSystemoveTXTInfo()  
  {
      // Produces the same sections, in the same order as the HTML page, as CRLF-terminated lines.
      // Rows of equals signs separate the sections.
      String systemove_informace ="SYSTÉMOVÉ INFORMACE: JAVA\r\n"
        + "JAVA verze: "+VratJavaVerzeInfo()+"\r\n"
        + "JAVA verze (specifikace): "+VratJavaSpecificatonVerzeInfo()+"\r\n"
        + "JAVA runtime verze: "+VratJavaProstrediInfo()+"\r\n" 
        + "JAVA cesta (k JAVA bin): "+VratJavaCestaInfo()+"\r\n"
        + "JAVA cesta k aplikaci: "+VratCestaKAplikaciInfo()+"\r\n"
        + "Virtual Machine (název): "+VratNazevVMInfo()+"\r\n"
        + "Virtual Machine (verze): "+VratVMVerzeInfo()+"\r\n"
        + "Virtual Machine (architektura): "+VratJVMarchitekturaInfo()+"\r\n"
        + "JAVA runtime (verze): " +VratVerziJavaRuntimeInfo()+"\r\n"
        + "Dostupná vlákna (threads) procesoru pro runtime: " + VratJavaDostupneVlaknaProcesoruInfo()+"\r\n"
        + "JAVA domovský adresář): "+VratJavaDomovskyAdresarInfo()+"\r\n"
        + "JAVA dočasný adresář (temp): "+VratJavaDocasnyAdresarInfo()+"\r\n"
        + "JAVA Vydavatel: "+VratJavaVydavatelInfo()+"\r\n"
        + "JAVA spouštěč: "+VratJavaSpoustecInfo()+"\r\n"
        + "Toolkit: "+VratToolkitInfo()+"\r\n"
        + "JAVA znakové kódování chyb (stderr): "+VratJavaZnakoveKodovaniChybInfo()+"\r\n"
        + "JAVA znakové kódování standardního výstupu (stdout): "+VratJavaZnakoveKodovaniStandardnihoVystupuInfo()+"\r\n"
        + "JAVA celkem paměť (aktuální množství paměti, kterou disponuje runtime): "+VratJavaRuntimeCelkovaPametInfo(0)+ " | "+VratJavaRuntimeCelkovaPametInfo(1)+ " | "+VratJavaRuntimeCelkovaPametInfo(2)+ " | "+VratJavaRuntimeCelkovaPametInfo(3)+"\r\n"
        + "JAVA maximální paměť (kterou může runtime použít): "+VratJavaRuntimeMaximalniPametInfo(0)+ " | "+VratJavaRuntimeMaximalniPametInfo(1)+ " | "+VratJavaRuntimeMaximalniPametInfo(2)+ " | "+VratJavaRuntimeMaximalniPametInfo(3)+"\r\n"
        + "JAVA volná paměť (kterou má runtime k okamžité dispozici): "+VratJavaRuntimeVolnaPametInfo(0)+ " | "+VratJavaRuntimeVolnaPametInfo(1)+ " | "+VratJavaRuntimeVolnaPametInfo(2)+ " | "+VratJavaRuntimeVolnaPametInfo(3)+"\r\n"
        + "JAVA použitá paměť (aktuální množství paměti, kterou runtime používá): "+VratJavaRuntimePouzitaPametInfo(0)+ " | "+VratJavaRuntimePouzitaPametInfo(1)+ " | "+VratJavaRuntimePouzitaPametInfo(2)+ " | "+VratJavaRuntimePouzitaPametInfo(3)+"\r\n"
        + "========================================================================================\r\n"
        + "SYSTÉMOVÉ INFORMACE: HARDWARE\r\n"
        + "Typ CPU (procesoru): "+VratCPUidentifikaceInfo() +"\r\n"
        + "CPU způsob uložení bajtů (endianita): "+VratCPUzpusobUlozeniBajtuInfo() +"\r\n"
        + "CPU kompatibilita: "+VratCPUisalistInfo()+"\r\n" 
        + "CPU počet vláken (threads): "+VratCPUthreadsInfo()+"\r\n"
        + "CPU architektura: "+VratCPUarchitekturaInfo()+"\r\n"
        + "========================================================================================\r\n"
        + "SYSTÉMOVÉ INFORMACE: DISKY (SOUBOROVÉ SYSTÉMY)\r\n"
        + VratFileSystemyInfo()+"\r\n"
        + "========================================================================================\r\n"         
        + "SYSTÉMOVÉ INFORMACE: OPERAČNÍ SYSTÉM\r\n"
        + "Uživatel: "+VratUzivatelInfo()+"\r\n"
        + "Grafické prostředí: "+VratJavaGrafickeProstrediInfo()+"\r\n"
        + "Desktopové prostředí: "+VratDesktopoveProstrediInfo()+"\r\n"
        + "Architektura systému: "+VratArchitekturuSystemuInfo()+"\r\n" 
        + "Operační systém: "+VratOperacniSystemInfo()+"\r\n"
        + "Verze operačního systému: "+VratVerziOperacnihoSystemuInfo() + "\r\n"
        + "Kódování znaků (systémové, např. název souboru): "+VratSystemoveKodovaniZnakuInfo()+"\r\n"
        + "Kódování znaků (obsah souborů): "+VratKodovaniZnakuInfo()+"\r\n" 
        + "Uživatelský adresář: "+VratUzivatelskyAdresarInfo()+"\r\n"
        + "Operační adresář (odkud došlo ke spuštění): "+VratOperacniAdresarInfo()+"\r\n"
        + "Časová zóna: "+VratCasovouZonuInfo()+"\r\n"
        + "Jazyk: "+VratJazykInfo()+"\r\n"
        + "Oblast (region): "+VratOblastInfo()+"\r\n"
        + "========================================================================================\r\n"
        +"SYSTÉMOVÉ INFORMACE: SÍŤOVÉ PŘIPOJENÍ\r\n"
        + "Síťové jméno: "+ VratSitHostNameInfo()+ "\r\n"
        + "Přehled všech aktivních IP adres: "+ VratSitHostAddressInfo() + "\r\n" ;
                        
        // The disk and network pieces arrive containing HTML markers, so they are rewritten only
        // after the whole text is assembled. replaceAll reads its first argument as a regular
        // expression, but "<br />" contains no special characters and matches literally.
        systemove_informace = systemove_informace.replaceAll("<br />","\r\n");//přemapuji na \r\n        
        // Each disk block's closing "<hr />" becomes a dashed line plus CRLF, which keeps the
        // roots visually separated in plain text.
        systemove_informace = systemove_informace.replaceAll("<hr />","--------------------------------------------------------------------------\r\n");
        return systemove_informace;
  }   
  

}
