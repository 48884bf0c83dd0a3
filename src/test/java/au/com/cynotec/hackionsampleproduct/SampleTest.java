package au.com.cynotec.hackionsampleproduct;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * Starts the built program as a user does: in a pseudo-terminal given by util-linux's script, where
 * the menu shows, each input is typed only once the prompt for it has appeared.
 */
@Timeout(60)
class SampleTest
{
    private int exitCode;

    private String run(boolean terminal, String... inputs) throws Exception
    {
        String java = System.getProperty("java.home") + "/bin/java -cp target/classes " + Sample.class.getName();
        File log = File.createTempFile("sample", ".log");
        log.deleteOnExit();
        Process process = new ProcessBuilder(terminal ? List.of("script", "-qefc", java, "/dev/null") : List.of(java.split(" ")))
                .redirectErrorStream(true).redirectOutput(log).start();
        try (OutputStream keys = process.getOutputStream()) {
            for (int i = 0; i < inputs.length; i++) {
                while (new String(Files.readAllBytes(log.toPath())).split("press enter to execute:", -1).length < i + 2) {
                    assertTrue(process.isAlive());
                    Thread.sleep(20);
                }
                keys.write(inputs[i].getBytes());
                keys.flush();
            }
        }
        exitCode = process.waitFor();
        return new String(Files.readAllBytes(log.toPath()));
    }

    private static List<String> counts(String output)
    {
        return Pattern.compile("Object count: (\\d+)").matcher(output).results().map(m -> m.group(1)).toList();
    }

    @Test
    void startShowsTheBannerAndTheMenuAndThreeSaysGoodbye() throws Exception
    {
        String output = run(true, "3\n");
        for (String line : List.of("Hello World!", "Java Sample Application (Headless), Version 1.0",
                "Copyright (c) 2025 Sample Vendor Co", "Visit vendor.example/products for more information.",
                "SampleObjectStore constructed.", "SampleObjectStore Object count: 0", "Goodbye."))
            assertTrue(output.contains(line), output);
        assertEquals(0, exitCode);
    }

    @Test
    void endOfInputSaysGoodbye() throws Exception
    {
        assertTrue(run(true, "\u0004").contains("Goodbye."));
        assertEquals(0, exitCode);
    }

    @Test
    void oneCreatesAnObject() throws Exception
    {
        String output = run(true, "1\n", "3\n");
        assertTrue(output.contains("New object constructed."), output);
        assertEquals(List.of("0", "1"), counts(output));
    }

    @Test
    void twoDeletesAnObjectAndReportsAnEmptyStore() throws Exception
    {
        String output = run(true, "2\n", "1\n", "1\n", "2\n", "3\n");
        assertTrue(output.contains("SampleObjectStore is already empty."), output);
        assertEquals(List.of("0", "0", "1", "2", "1"), counts(output));
    }

    @Test
    void zeroShowsTheEasterEgg() throws Exception
    {
        assertTrue(run(true, "0\n", "3\n").contains("Easter egg"));
    }

    @Test
    void aWordOrAnotherNumberIsInvalidAndTheMenuGoesOn() throws Exception
    {
        assertEquals(3, run(true, "abc\n", "7\n", "3\n").split("Invalid input\\.", -1).length);
        assertEquals(0, exitCode);
        // Selections typed on one line are all carried out, after the invalid one is skipped.
        assertEquals(List.of("0", "0", "1", "2"), counts(run(true, "abc 1 1\n", "3\n")));
    }

    @Test
    void redirectedInputEndsAfterTheBannerWithStatusZero() throws Exception
    {
        String output = run(false);
        assertTrue(output.contains("Visit vendor.example/products for more information."), output);
        assertFalse(output.contains("Welcome"), output);
        assertEquals(0, exitCode);
    }
}
