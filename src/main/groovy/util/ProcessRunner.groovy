/*
 * Launches commands in a given directory with stderr merged into stdout, and lets a builder gain
 * arguments before it is started.
 */
package util

final class ProcessRunner {
  static Process runProcess(String directory, String ... command) {
    buildProcess(directory, command).start()
  }

  static ProcessBuilder buildProcess(String directory, String ... initialCommand) {
    new ProcessBuilder(initialCommand)
      .directory(new File(directory))
      .redirectErrorStream(true)
  }

  static void addCommand(ProcessBuilder builder, String command) {
    // Appends to the builder's own argument list, so it affects only starts made afterwards.
    builder.command().add(command)
  }

  static Process startProcess(ProcessBuilder builder) {
    builder.start()
  }
}
