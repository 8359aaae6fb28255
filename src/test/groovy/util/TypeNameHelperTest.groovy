/*
 * Reads type names from a git repo made in a temporary folder with one commit.
 */
package util

import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

import project.Project

class TypeNameHelperTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder()

  private String git(String ... args) {
    Process p = ProcessRunner.runProcess(folder.getRoot().getPath(), (["git"] + args.toList()) as String[])
    String out = p.getInputStream().getText().trim()
    // A non-zero exit fails the test with git's output as the message; the output is trimmed, so
    // rev-parse yields a bare hash.
    assert p.waitFor() == 0 : out
    out
  }

  @Test
  void namesTypesAsFilesStandAtACommit() {
    git("init", "-q")
    folder.newFile("Foo.java").text = "package a.b; // b\nclass Foo {}\n"
    // Leading spaces and a semicolon on a later line still give the package c.d.
    folder.newFile("Baz.java").text = "  package c.d\n;\nclass Baz {}\n"
    folder.newFile("Bar.java").text = "class Bar {}\n"
    git("add", ".")
    // The identity is passed with -c so the commit works without any user git configuration.
    git("-c", "user.name=t", "-c", "user.email=t@t", "commit", "-qm", "types")
    String sha = git("rev-parse", "HEAD")
    // Foo.java is changed after the commit, so the expected a.b.Foo shows names are read as
    // committed at sha, not from disk.
    new File(folder.getRoot(), "Foo.java").text = "package changed;\n"
    Project project = new Project(path: folder.getRoot().getPath())
    assert TypeNameHelper.getFullyQualifiedName(project, "Foo.java", sha) == "a.b.Foo"
    assert TypeNameHelper.getFullyQualifiedName(project, "Baz.java", sha) == "c.d.Baz"
    assert TypeNameHelper.getFullyQualifiedName(project, "Bar.java", sha) == "Bar"
  }
}
