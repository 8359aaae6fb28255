/*
 * Prints a commit's one-line log, then the fully qualified name of each given .java file at it.
 * Arguments: a git repo's folder, a commit, and one or more paths of .java files.
 */
import project.Project
import util.ProcessRunner
import util.TypeNameHelper

String repo = args[0]
String sha = args[1]
ProcessBuilder log = ProcessRunner.buildProcess(repo, "git", "log", "-1", sha)
ProcessRunner.addCommand(log, "--oneline")
print ProcessRunner.startProcess(log).getInputStream().getText()
Project project = new Project(path: repo)
for (String path in args.drop(2)) {
  println "${path}: ${TypeNameHelper.getFullyQualifiedName(project, path, sha)}"
}
