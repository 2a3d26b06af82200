/*
 * Static helpers that accept a ProjectManager.ProjectListener, one of them also an open-type code;
 * both return immediately.
 */
package app.project;

public final class ProjectListenerHelper {

    public static void attachListener(ProjectManager.ProjectListener listener) {
    }

    public static void dispatchOpenType(ProjectManager.ProjectListener listener, int openType) {
    }
}
