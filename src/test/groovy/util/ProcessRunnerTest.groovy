/*
 * Runs real commands through ProcessRunner: merged error output, and arguments added between starts.
 */
package util

import org.junit.Test

class ProcessRunnerTest {
  @Test
  void runProcessMergesErrorOutputInTheFolder() {
    String dir = System.getProperty("java.io.tmpdir")
    Process p = ProcessRunner.runProcess(dir, "sh", "-c", "pwd; echo oops >&2")
    // The stderr line follows the stdout line in one stream, so the streams are merged; the path
    // is canonicalized because pwd may print it with links resolved.
    assert p.getInputStream().readLines() == [new File(dir).getCanonicalPath(), "oops"]
  }

  @Test
  void addedCommandShowsOnlyInLaterStarts() {
    ProcessBuilder builder = ProcessRunner.buildProcess(".", "echo", "a")
    assert ProcessRunner.startProcess(builder).getInputStream().getText() == "a\n"
    ProcessRunner.addCommand(builder, "b")
    // addCommand appended to the same builder's argument list, so only this later start echoes b.
    assert ProcessRunner.startProcess(builder).getInputStream().getText() == "a b\n"
  }
}
