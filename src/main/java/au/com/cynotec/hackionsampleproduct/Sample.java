/*
 * Runs an interactive console menu that creates or deletes objects in a single shared store and
 * shows how many it holds. main prints a banner and then calls menu, which loops reading integers
 * from one Scanner until the user chooses option 3 or input ends.
 */
package au.com.cynotec.hackionsampleproduct;

import java.util.InputMismatchException;
import java.util.NoSuchElementException;
import java.util.Scanner;

public class Sample
{
    public static void main(String[] args)
    {
        System.out.println("Hello World!");
        System.out.println();
        System.out.println("Java Sample Application (Headless), Version 1.0");
        System.out.println("Copyright (c) 2025 Sample Vendor Co");
        System.out.println("Visit vendor.example/products for more information.");
        System.out.println();
        menu();
    }

    public static void menu()
    {        
        // Without an interactive console, for example when input is piped, the program exits with
        // status 0 before showing the menu.
        if (System.console() == null)
            System.exit(0);

        System.out.println("Welcome to the sample application, these are your options:");

        // One Scanner for all passes keeps selections that were typed or pasted together.
        Scanner keyboard = new Scanner(System.in);
        while (true)
        {
            System.out.println("Press 1 to create a new object.");
            System.out.println("Press 2 to delete an object.");
            System.out.println("Press 3 to exit.");
            System.out.println();
            // The first call here creates the store, so its construction message prints before the
            // first count.
            System.out.println("SampleObjectStore Object count: " + SampleObjectStore.getInstance().size());
            System.out.println("Enter selection and press enter to execute:");

            int selection;
            
            try {
                // Blocks until a token arrives; several numbers typed on one line are consumed
                // over successive passes.
                selection = keyboard.nextInt();
            }
            catch (InputMismatchException e) {
                // Skip the rejected token, or nextInt would reject it again on every pass.
                keyboard.next();
                // continue skips the trailing blank line and shows the menu again straight away.
                System.err.println("Invalid input.");
                continue;
            }
            catch (NoSuchElementException e) {
                // End of input lands here; this catch must stay after InputMismatchException,
                // which is its subclass.
                System.out.println("Goodbye.");
                break;
            }

            switch (selection)
            {
                case 0:
                    System.out.println("Easter egg ❤️");
                    break;
                case 1:
                    SampleObjectStore.getInstance().add(new SampleObject());
                    break;
                case 2:
                    try {
                        // Deleting from an empty store throws NoSuchElementException; it is
                        // reported and the loop goes on.
                        SampleObjectStore.getInstance().delete();
                    } catch (NoSuchElementException e) {
                        System.err.println("SampleObjectStore is already empty.");
                    }
                    break;
                case 3:
                    System.out.println("Goodbye.");
                    keyboard.close();
                    // exit never returns, so case 3 does not fall through into default.
                    System.exit(0);
                default:
                    System.err.println("Invalid input.");
                    break;
            }

            System.out.println();
        }
    }

}
