/*
 * Prints the fixed version string 0.0.1 to standard output.
 */
package air.com.jaltemex.android.myhomedk;

public class GetVersionCode
{
	 public static void main(String[] args)
	 {
		 System.out.println("0.0.1");
	 }


}
