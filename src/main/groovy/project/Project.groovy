/*
 * A project checked out on disk; its path is the folder in which git commands about it are run.
 */
package project

class Project {
  String path
}
