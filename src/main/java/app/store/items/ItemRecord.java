/*
 * Holds one item's key, title, url and status; after construction only status and url can change,
 * so key and title keep their constructor values.
 */
package app.store.items;

public final class ItemRecord {

	private String status = "";

	/**
	 * ItemRegistry.hasItem matches items by this field.
	 */
	private final String title;

	private String url;

	private String key;
	
	public ItemRecord(String key, String title, String url, String status) {
		this.key = key;
		this.title = title;
		this.url = url;
		this.status = status;
	}
	
	public String getStatus() {
		return this.status;
	}

	public String getUrl() {
		return this.url;
	}

	public String getTitle() {
		return this.title;
	}
	
	public String getKey() {
		return this.key;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
