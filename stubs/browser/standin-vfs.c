/*
 * Stands in for GVfs (the GNOME virtual file system daemon) under a bare X server: Java's
 * Desktop.browse on Linux goes through GTK's gtk_show_uri and offers BROWSE only when GIO's file
 * system lists the "http" scheme, which the plain local one does not. This GIO module is that
 * file system: it lists file, http and https and hands every file to GIO's local one. GIO then
 * opens a web address with the desktop's http handler, here standin-browser.desktop.
 * Build: gcc -shared -fPIC -o DIR/libstandinvfs.so standin-vfs.c $(pkg-config --cflags --libs gio-2.0)
 * Use: GIO_EXTRA_MODULES=DIR
 */
#include <gio/gio.h>

typedef GVfs StandinVfs;
typedef GVfsClass StandinVfsClass;

G_DEFINE_DYNAMIC_TYPE(StandinVfs, standin_vfs, G_TYPE_VFS)

static void standin_vfs_init(StandinVfs *vfs) {}

static void standin_vfs_class_finalize(StandinVfsClass *klass) {}

static gboolean is_active(GVfs *vfs) { return TRUE; }

static GFile *for_path(GVfs *vfs, const char *path) {
    return g_vfs_get_file_for_path(g_vfs_get_local(), path);
}

static GFile *for_uri(GVfs *vfs, const char *uri) {
    return g_vfs_get_file_for_uri(g_vfs_get_local(), uri);
}

static GFile *parse_name(GVfs *vfs, const char *name) {
    return g_vfs_parse_name(g_vfs_get_local(), name);
}

static const gchar * const *schemes(GVfs *vfs) {
    static const gchar *list[] = { "file", "http", "https", NULL };
    return list;
}

static void standin_vfs_class_init(StandinVfsClass *klass) {
    klass->is_active = is_active;
    klass->get_file_for_path = for_path;
    klass->get_file_for_uri = for_uri;
    klass->parse_name = parse_name;
    klass->get_supported_uri_schemes = schemes;
}

void g_io_module_load(GIOModule *module) {
    g_type_module_use(G_TYPE_MODULE(module));
    standin_vfs_register_type(G_TYPE_MODULE(module));
    g_io_extension_point_implement(G_VFS_EXTENSION_POINT_NAME, standin_vfs_get_type(), "standin", 100);
}

void g_io_module_unload(GIOModule *module) {}
