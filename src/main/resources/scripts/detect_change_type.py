# Flags raw SQL that performs one of the change types named in change_type_list_binding
# (comma-separated Liquibase change type names, e.g. "dropTable,dropColumn").
# Used by the DetectChangeType check (WarnOnSpecificChangeTypes).
import re

import polyglot

status = polyglot.import_value("status_binding")
changes = polyglot.import_value("changes_binding")
database = polyglot.import_value("database_binding")
dbutil = polyglot.import_value("dbutil_binding")
change_type_list = polyglot.import_value("change_type_list_binding") or ""

NAME = r'[\w$#."`\[\]]+'

# Liquibase change type name -> SQL statement pattern
CHANGE_TYPE_PATTERNS = {
    "createtable": r"^CREATE\s+(?:(?:GLOBAL\s+|LOCAL\s+)?TEMP(?:ORARY)?\s+)?TABLE\b",
    "droptable": r"^DROP\s+TABLE\b",
    "renametable": r"^(?:RENAME\s+TABLE\b|ALTER\s+TABLE\s+" + NAME + r"\s+RENAME\s+TO\b|EXEC(?:UTE)?\s+SP_RENAME\b(?!.*'COLUMN')(?!.*'INDEX'))",
    "addcolumn": r"^ALTER\s+TABLE\s+" + NAME + r"\s+ADD\s+(?:COLUMN\s+)?(?!CONSTRAINT\b|PRIMARY\b|FOREIGN\b|UNIQUE\b|CHECK\b|INDEX\b|KEY\b)",
    "dropcolumn": r"^ALTER\s+TABLE\s+" + NAME + r"\s+DROP\s+(?:COLUMN\s+)?(?!CONSTRAINT\b|PRIMARY\b|FOREIGN\b|INDEX\b|KEY\b|PARTITION\b|UNIQUE\b|CHECK\b|DEFAULT\b)",
    "renamecolumn": r"^(?:ALTER\s+TABLE\s+" + NAME + r"\s+(?:RENAME\s+COLUMN\b|CHANGE\s+(?:COLUMN\s+)?)|EXEC(?:UTE)?\s+SP_RENAME\b.*'COLUMN')",
    "modifydatatype": r"^ALTER\s+TABLE\s+" + NAME + r"\s+(?:MODIFY\b|ALTER\s+(?:COLUMN\s+)?" + NAME + r"\s+(?:SET\s+DATA\s+)?TYPE\b|ALTER\s+COLUMN\s+" + NAME + r"\s+(?!SET\b|DROP\b|ADD\b)\w)",
    "addprimarykey": r"^ALTER\s+TABLE\s+" + NAME + r"\s+ADD\s+(?:CONSTRAINT\s+" + NAME + r"\s+)?PRIMARY\s+KEY\b",
    "dropprimarykey": r"^ALTER\s+TABLE\s+" + NAME + r"\s+DROP\s+PRIMARY\s+KEY\b",
    "addforeignkeyconstraint": r"^ALTER\s+TABLE\s+" + NAME + r"\s+ADD\s+(?:CONSTRAINT\s+" + NAME + r"\s+)?FOREIGN\s+KEY\b",
    "dropforeignkeyconstraint": r"^ALTER\s+TABLE\s+" + NAME + r"\s+DROP\s+FOREIGN\s+KEY\b",
    "adduniqueconstraint": r"^ALTER\s+TABLE\s+" + NAME + r"\s+ADD\s+(?:CONSTRAINT\s+" + NAME + r"\s+)?UNIQUE\b",
    "dropuniqueconstraint": r"^ALTER\s+TABLE\s+" + NAME + r"\s+DROP\s+(?:UNIQUE\b|INDEX\b)",
    "createindex": r"^CREATE\s+(?:UNIQUE\s+)?(?:CLUSTERED\s+|NONCLUSTERED\s+|BITMAP\s+)?INDEX\b",
    "dropindex": r"^DROP\s+INDEX\b",
    "createview": r"^CREATE\s+(?:OR\s+REPLACE\s+)?(?:FORCE\s+)?(?:MATERIALIZED\s+)?VIEW\b",
    "dropview": r"^DROP\s+(?:MATERIALIZED\s+)?VIEW\b",
    "renameview": r"^(?:RENAME\s+VIEW\b|ALTER\s+VIEW\s+" + NAME + r"\s+RENAME\s+TO\b)",
    "createsequence": r"^CREATE\s+SEQUENCE\b",
    "dropsequence": r"^DROP\s+SEQUENCE\b",
    "altersequence": r"^ALTER\s+SEQUENCE\b",
    "renamesequence": r"^(?:RENAME\s+SEQUENCE\b|ALTER\s+SEQUENCE\s+" + NAME + r"\s+RENAME\s+TO\b)",
    "createprocedure": r"^CREATE\s+(?:OR\s+(?:REPLACE|ALTER)\s+)?PROC(?:EDURE)?\b",
    "dropprocedure": r"^DROP\s+PROC(?:EDURE)?\b",
    "createfunction": r"^CREATE\s+(?:OR\s+(?:REPLACE|ALTER)\s+)?FUNCTION\b",
    "dropfunction": r"^DROP\s+FUNCTION\b",
    "createtrigger": r"^CREATE\s+(?:OR\s+(?:REPLACE|ALTER)\s+)?TRIGGER\b",
    "droptrigger": r"^DROP\s+TRIGGER\b",
    "createsynonym": r"^CREATE\s+(?:OR\s+REPLACE\s+)?(?:PUBLIC\s+)?SYNONYM\b",
    "dropsynonym": r"^DROP\s+(?:PUBLIC\s+)?SYNONYM\b",
    "insert": r"^INSERT\s+INTO\b",
    "update": r"^UPDATE\b",
    "delete": r"^DELETE\b",
    "droppackage": r"^DROP\s+PACKAGE\b",
    "addnotnullconstraint": r"^ALTER\s+TABLE\s+" + NAME + r"\s+(?:ALTER|MODIFY)\s+(?:COLUMN\s+)?" + NAME + r"\s+(?:SET\s+)?NOT\s+NULL\b",
    "dropnotnullconstraint": r"^ALTER\s+TABLE\s+" + NAME + r"\s+(?:ALTER|MODIFY)\s+(?:COLUMN\s+)?" + NAME + r"\s+(?:DROP\s+NOT\s+NULL|NULL)\b",
    "adddefaultvalue": r"^ALTER\s+TABLE\s+" + NAME + r"\s+ALTER\s+(?:COLUMN\s+)?" + NAME + r"\s+SET\s+DEFAULT\b",
    "dropdefaultvalue": r"^ALTER\s+TABLE\s+" + NAME + r"\s+ALTER\s+(?:COLUMN\s+)?" + NAME + r"\s+DROP\s+DEFAULT\b",
}

MESSAGE = ("A ChangeSet includes a '%s' change. This ChangeType has been flagged for review in your checks "
           "configuration. Review this ChangeSet to confirm that use of this ChangeType is acceptable.")


def detected_change_types(change):
    """Lower-cased change type names found in one SQL change: its own serialized name
    (sql, sqlFile) plus the type of each statement."""
    found = {str(change.getSerializedObjectName()).lower()}
    for statement in dbutil.getStatements(change, database):
        text = " ".join(str(statement).split())
        for change_type, pattern in CHANGE_TYPE_PATTERNS.items():
            if re.search(pattern, text, re.IGNORECASE):
                found.add(change_type)
    return found


wanted = [name.strip() for name in str(change_type_list).split(",") if name.strip()]
found = set()
for change in changes:
    found |= detected_change_types(change)

flagged = [name for name in wanted if name.lower() in found]
if flagged:
    status.fired = True
    status.message = " ".join(MESSAGE % name for name in flagged)
