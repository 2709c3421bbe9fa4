"""Helpers the Liquibase script executor uses to report errors raised by scripts."""

import sys
import traceback


def retrieve_exception(exc):
    """Return the traceback of exc, innermost frame first, one 'File "...", line N, in f' line
    per frame. Frames of the Python standard library are left out when the script has frames of
    its own, so the first line names the script line that failed."""
    frames = traceback.extract_tb(exc.__traceback__) if exc.__traceback__ is not None else []
    library_prefixes = tuple(p for p in {sys.prefix, sys.base_prefix} if p)
    own_frames = [f for f in frames if not (library_prefixes and f.filename.startswith(library_prefixes))]
    lines = ['File "%s", line %d, in %s' % (f.filename, f.lineno, f.name)
             for f in reversed(own_frames or frames)]
    lines.append("".join(traceback.format_exception_only(type(exc), exc)).strip())
    return "\n".join(lines)
