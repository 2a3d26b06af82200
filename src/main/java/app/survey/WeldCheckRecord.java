/*
 * Represents one weld scan (mark) row: the point it belongs to by id and name, a record id, a
 * confirmation flag, the scan time as text, and the organisational unit, welding machine and
 * crater ids. Values are stored and returned as given.
 */
package app.survey;

/**
 * 焊口扫描（标记）信息行
 */
public class WeldCheckRecord {
	/**
	 * A primitive long, so unlike recordId it can never be null and defaults to 0.
	 */
	private long pointId; // point id;
	private Long recordId; // 记录id
	private String pointName; // 点名
	// 确认状态
	private boolean checked;
	private String scanTime;
	// 组织单位,焊机,坑号
	private String organizationalUnit;
	private String weldingMachineId;
	private String craterId;


	/**
	 * The parameter order differs from the field order: recordId comes before pointId, and
	 * craterId, weldingMachineId and organizationalUnit come in reverse of their field order.
	 * Because all three are Strings, a positional mix-up still compiles.
	 */
	public WeldCheckRecord(Long recordId, long pointId, String pointName, boolean isChecked, String scanTime,
			String craterId, String weldingMachineId, String organizationalUnit) {
		this.recordId = recordId;
		this.pointId = pointId;
		this.pointName = pointName;
		this.checked = isChecked;
		this.scanTime = scanTime;
		this.craterId = craterId;
		this.weldingMachineId = weldingMachineId;
		this.organizationalUnit = organizationalUnit;
	}

	/**
	 * Leaves checked false, pointId 0 and every other field null.
	 */
	public WeldCheckRecord() {
	}

	public String getCraterId() {
		return craterId;
	}

	public Long getRecordId() {
		return recordId;
	}

	public boolean isChecked() {
		return checked;
	}

	public String getOrganizationalUnit() {
		return organizationalUnit;
	}

	public long getPointId() {
		return pointId;
	}

	public String getPointName() {
		return pointName;
	}

	public String getScanTime() {
		return scanTime;
	}

	public String getWeldingMachineId() {
		return weldingMachineId;
	}

	public void setCraterId(String craterId) {
		this.craterId = craterId;
	}

	public void setRecordId(Long recordId) {
		this.recordId = recordId;
	}

	public void setChecked(boolean isChecked) {
		this.checked = isChecked;
	}

	public void setOrganizationalUnit(String organizationalUnit) {
		this.organizationalUnit = organizationalUnit;
	}

	/**
	 * Changes only the id; pointName is not updated to match.
	 */
	public void setPointId(long pointId) {
		this.pointId = pointId;
	}

	public void setPointName(String pointName) {
		this.pointName = pointName;
	}

	public void setScanTime(String scanTime) {
		this.scanTime = scanTime;
	}

	public void setWeldingMachineId(String weldingMachineId) {
		this.weldingMachineId = weldingMachineId;
	}

}
