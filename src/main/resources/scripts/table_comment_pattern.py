# Flags table comments set in raw SQL that match search_string_binding with the operator named
# in operator_binding (an OperatorEnum name); the failure message is message_binding.
# Comments are found in COMMENT ON TABLE ... IS '...', in the COMMENT [=] '...' table option of
# CREATE/ALTER TABLE, and in sp_addextendedproperty 'MS_Description' calls.
# Used by the TableCommentPatternCheck check. Text is compared ignoring case, except by REGEXP.
import re

import polyglot

status = polyglot.import_value("status_binding")
changes = polyglot.import_value("changes_binding")
database = polyglot.import_value("database_binding")
dbutil = polyglot.import_value("dbutil_binding")
search_string = str(polyglot.import_value("search_string_binding") or "")
operator = str(polyglot.import_value("operator_binding") or "CONTAINS").upper()
message = polyglot.import_value("message_binding")

STRING = r"N?'((?:[^']|'')*)'"
COMMENT_ON_TABLE = re.compile(r"^COMMENT\s+ON\s+TABLE\s+\S+\s+IS\s+" + STRING, re.IGNORECASE)
TABLE_OPTION = re.compile(r"^(?:CREATE|ALTER)\s+TABLE\b.*?\bCOMMENT\s*=?\s*" + STRING + r"\s*;?\s*$", re.IGNORECASE | re.DOTALL)
EXTENDED_PROPERTY = re.compile(r"SP_(?:ADD|UPDATE)EXTENDEDPROPERTY\b.*?'MS_Description'\s*,\s*(?:@value\s*=\s*)?" + STRING
                               + r"(?=.*'TABLE')(?!.*'COLUMN')", re.IGNORECASE | re.DOTALL)


def table_comments(statement):
    text = str(statement).strip()
    for pattern in (COMMENT_ON_TABLE, TABLE_OPTION, EXTENDED_PROPERTY):
        found = pattern.search(text)
        if found:
            return [found.group(1).replace("''", "'")]
    return []


def matches(comment):
    value = comment.lower()
    search = search_string.lower()
    if operator == "STARTS_WITH":
        return value.startswith(search)
    if operator == "ENDS_WITH":
        return value.endswith(search)
    if operator == "EQUALS":
        return value == search
    if operator == "REGEXP":
        return re.search(search_string, comment) is not None
    return search in value


for change in changes:
    for statement in dbutil.getStatements(change, database):
        if any(matches(comment) for comment in table_comments(statement)):
            status.fired = True
            status.message = message
            break
    if status.fired:
        break
