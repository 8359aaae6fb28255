/*
 * Derives a Java type's fully qualified name at a given commit: the simple name comes from the
 * file path, and the package comes from the file's contents as read through git cat-file.
 */
package util

import java.util.regex.Matcher
import java.util.regex.Pattern

import project.Project

class TypeNameHelper {
  private static String getPackage(Project project, String SHA, String filePath) {
    // Reads the file as it was at the given commit
    Process gitCatFile = ProcessRunner.runProcess(
      project.getPath(),
      "git",
      "cat-file",
      "-p",
      "${SHA}:${filePath}"
    )
    def fileLines = gitCatFile.getInputStream().readLines()
    for (String fileLine in fileLines) {
      String lineNoWhitespace = fileLine.trim()
      // Only the first line beginning with package is used; if no such line exists, the method
      // returns an empty string.
      if (lineNoWhitespace.take(7) == "package") {
        String packageName = null
        if (lineNoWhitespace.contains(";")) {
          // For "package a.b;" this yields " a.b", keeping the leading space.
          packageName = lineNoWhitespace.substring(7, lineNoWhitespace.indexOf(";"))
        } else {
          packageName = lineNoWhitespace.substring(7, lineNoWhitespace.length())
        }
        return packageName
      }
    }
    ""
  }

  private static String getName(String filePath) {
    // For src/a/Foo.java, find takes the first identifier directly followed by .java, giving Foo;
    // no match gives null.
    Pattern pattern = Pattern.compile("(\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*)\\.java")
    Matcher matcher = pattern.matcher(filePath)
    if (matcher.find())
    {
        return matcher.group(1)
    }
    null
  }

  static String getFullyQualifiedName(Project project, String filePath, String SHA) {
    String name = getName(filePath)
    String packageName = getPackage(project, SHA, filePath)
    // stripIndent drops the leading space left after the "package" keyword
    ((packageName == "" ? "" : packageName + ".") + name).stripIndent()
  }
}
