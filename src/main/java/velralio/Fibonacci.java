/*
 * Computes the n-th Fibonacci number by plain double recursion, exponential in n.
 */
package velralio;

public class Fibonacci {
    
    //Rekurzivni metoda
    public int fibonacci_rekurze(long n) {
    if(n == 0)
        return 0;
    else if(n == 1)
        return 1;
    else
        return fibonacci_rekurze(n-1) + fibonacci_rekurze(n-2);
    }
}
