/*
 * Keeps the open project's pipe survey settings in one shared ProjectConfig and writes them as XML
 * with XStream. clear swaps in a fresh default object without touching the file;
 * saveAntisepticConfig sets the antiseptic part, then writes the whole object, so after clear the
 * next save stores defaults plus that part. Both methods lock the same instance.
 */
package configmanager;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.reflection.PureJavaReflectionProvider;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.project.ProjectManager;
import survey.config.ProjectConfig;

/**
 * The pipe survey settings of the open project (survey.config.ProjectConfig), kept as XML in
 * PNStar/ProjectConfig.xml of the project folder.
 */
public class ProjectConfigManager {
    private static final ProjectConfigManager INSTANCE = new ProjectConfigManager();
    private final XStream xStream = new XStream(new PureJavaReflectionProvider());
    private ProjectConfig config = new ProjectConfig();

    private ProjectConfigManager() {
        // Starting from no permitted types and then adding null, primitives, String and
        // ProjectConfig with its nested classes limits what XStream may build when it reads XML.
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypesByWildcard(new String[]{"survey.config.ProjectConfig**"});
        xStream.allowTypes(new Class[]{String.class});
        xStream.ignoreUnknownElements();
        xStream.autodetectAnnotations(true);
    }

    public static ProjectConfigManager getInstance() {
        return INSTANCE;
    }

    public static File configFile() {
        // Rebuilt on each call from the current project folder, so it follows a project switch.
        return new File(ProjectManager.getInstance().getCurrentProjectDir() + File.separator + "PNStar", "ProjectConfig.xml");
    }

    /** Back to the default settings (the file is written at the next save). */
    public synchronized void clear() {
        config = new ProjectConfig();
    }

    public synchronized void saveAntisepticConfig(ProjectConfig.AntisepticConfig antisepticConfig) throws IOException {
        config.setAntisepticConfig(antisepticConfig);
        File file = configFile();
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            xStream.toXML(config, out);
        }
    }
}
