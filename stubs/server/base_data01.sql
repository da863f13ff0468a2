-- Base data database (base_data01.db) that /datadown/sqlite/fmdata points to; rebuild with:
--   python3 -c "import sqlite3;c=sqlite3.connect('base_data01.db');c.executescript(open('base_data01.sql').read());c.commit()"
PRAGMA page_size = 1024;
CREATE TABLE yjwy_fmdata_rm (rm_id TEXT PRIMARY KEY, name TEXT, pk_crop TEXT);
CREATE TABLE yjwy_fmdata_eq (eq_id TEXT PRIMARY KEY, fm_code TEXT, name TEXT, eq_description TEXT, long_description TEXT,
  brand TEXT, power TEXT, factory TEXT, model TEXT, rm_id TEXT, usual_name TEXT, pk_crop TEXT);
CREATE TABLE yjwy_fmdata_pmps (pmps_id TEXT PRIMARY KEY, instructions TEXT, pmp_id TEXT, pk_crop TEXT, detail_instructions TEXT);
INSERT INTO yjwy_fmdata_rm VALUES ('R101', '阳光花园1号楼水泵房', 'C01'), ('R102', '阳光花园配电室', 'C01'), ('R201', '翠湖天地消防控制室', 'C01');
INSERT INTO yjwy_fmdata_eq VALUES
  ('EQ01', 'FM0001', '生活水泵1号', '给排水', '变频生活供水泵', '格兰富', '7.5kW', '格兰富水泵有限公司', 'CR15-5', 'R101', '1号泵', 'C01'),
  ('EQ02', 'FM0002', '低压配电柜', '强电', '1号低压进线柜', '施耐德', '630A', '施耐德电气', 'MNS', 'R102', '进线柜', 'C01'),
  ('EQ03', 'FM0003', '消防报警主机', '消防', '火灾自动报警控制器', '海湾', '220V', '海湾安全技术有限公司', 'GST5000', 'R201', '报警主机', 'C01'),
  ('EQ04', 'FM0004', '生活水泵2号', '给排水', '备用生活供水泵', '格兰富', '7.5kW', '格兰富水泵有限公司', 'CR15-5', 'R101', '2号泵', 'C01');
INSERT INTO yjwy_fmdata_pmps VALUES
  ('1', '检查水泵运行声音', 'MM01', 'C01', '运行时无异响、无振动'),
  ('2', '检查管道阀门', 'MM01', 'C01', '阀门无渗漏、开关灵活'),
  ('3', '检查配电柜仪表', 'MM02', 'C01', '电压电流指示正常'),
  ('4', '测试报警主机自检', 'MM03', 'C01', '自检功能正常、无故障报警');
