# Flags CREATE TABLE statements in raw SQL that define no primary key, unless the table is in
# exceptions_list_binding (compared case-sensitively when case_sensitive_binding is true) or a
# later statement of the same changeset adds the primary key.
# Used by the PrimaryKeyOnCreateTable check; "__TABLE_NAME__" in the message is the table name.
import re

import polyglot

status = polyglot.import_value("status_binding")
changes = polyglot.import_value("changes_binding")
database = polyglot.import_value("database_binding")
dbutil = polyglot.import_value("dbutil_binding")
message_template = polyglot.import_value("scriptMessage_binding")
exceptions_list = [str(name) for name in (polyglot.import_value("exceptions_list_binding") or [])]
case_sensitive = bool(polyglot.import_value("case_sensitive_binding"))

NAME = r'(?:"[^"]+"|`[^`]+`|\[[^\]]+\]|[\w$#]+)'
QUALIFIED_NAME = NAME + r'(?:\s*\.\s*' + NAME + r')*'
CREATE_TABLE = re.compile(r'^CREATE\s+(?:OR\s+REPLACE\s+)?(?:(?:GLOBAL\s+|LOCAL\s+)?TEMP(?:ORARY)?\s+)?TABLE\s+'
                          r'(?:IF\s+NOT\s+EXISTS\s+)?(' + QUALIFIED_NAME + r')', re.IGNORECASE)
ADD_PRIMARY_KEY = re.compile(r'^ALTER\s+TABLE\s+(?:IF\s+EXISTS\s+)?(?:ONLY\s+)?(' + QUALIFIED_NAME + r')\s+ADD\s+'
                             r'(?:CONSTRAINT\s+' + NAME + r'\s+)?PRIMARY\s+KEY\b', re.IGNORECASE)
PRIMARY_KEY = re.compile(r'\bPRIMARY\s+KEY\b', re.IGNORECASE)


def table_name(qualified_name):
    """Last part of a possibly schema-qualified name, without quotes."""
    last = re.findall(NAME, qualified_name)[-1]
    return last.strip('"`[]')


def same_name(left, right):
    return left == right if case_sensitive else left.lower() == right.lower()


created_without_key = []
keys_added = []
for change in changes:
    for statement in dbutil.getStatements(change, database):
        text = " ".join(str(statement).split())
        create = CREATE_TABLE.match(text)
        if create:
            if not PRIMARY_KEY.search(text):
                created_without_key.append(table_name(create.group(1)))
            continue
        alter = ADD_PRIMARY_KEY.match(text)
        if alter:
            keys_added.append(table_name(alter.group(1)))

messages = []
for name in created_without_key:
    if any(same_name(name, added) for added in keys_added):
        continue
    if any(same_name(name, exception) for exception in exceptions_list):
        continue
    messages.append(str(message_template).replace("__TABLE_NAME__", name))

if messages:
    status.fired = True
    status.message = " ".join(messages)
