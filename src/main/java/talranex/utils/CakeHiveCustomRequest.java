/*
 * Holds two optional request filters, a category and a user UUID, as mutable strings that stay
 * null until their setters run; nothing validates or combines them.
 */
package talranex.utils;

class CakeHiveCustomRequest {
    private String filterCategory;

    public String getFilterUserUUID() {
        return filterUserUUID;
    }

    public void setFilterUserUUID(String filterUserUUID) {
        this.filterUserUUID = filterUserUUID;
    }

    private String filterUserUUID;

    public CakeHiveCustomRequest() {
    }

    public String getFilterCategory() {
        return filterCategory;
    }

    public void setFilterCategory(String filterCategory) {
        this.filterCategory = filterCategory;
    }
}
