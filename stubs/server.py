#!/usr/bin/env python3
"""Stand-in for the wallpaper server that Constant names, for the tests: serves its feeds, computed from
wallpapers.json (categories as [cid, name, thumbnail], wallpapers as [cid, image] oldest first), and the files
under files/ on 127.0.0.1:80. Unknown queries, ids and files answer with an HTTP error."""
import json, os
from http.server import SimpleHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
DATA = json.load(open(os.path.join(HERE, 'wallpapers.json')))
NAMES = {cid: name for cid, name, thumb in DATA['categories']}


def feed(query):
    if 'latest' in query:
        newest = DATA['wallpapers'][::-1][:int(query.pop('latest')[0])]
        rows = [{'image': image, 'category_name': NAMES[cid]} for cid, image in newest]
    elif 'cat_id' in query:
        cid = query.pop('cat_id')[0]
        name = NAMES[cid]
        rows = [{'images': image, 'cat_name': name} for c, image in DATA['wallpapers'] if c == cid]
    else:
        rows = [{'cid': cid, 'category_name': name, 'category_image': thumb} for cid, name, thumb in DATA['categories']]
    if query:
        raise KeyError(query)
    return {'HDwallpaper': rows}


class Handler(SimpleHTTPRequestHandler):
    def __init__(self, *args):
        super().__init__(*args, directory=os.path.join(HERE, 'files'))

    def do_GET(self):
        url = urlsplit(self.path)
        if not url.path.startswith('/chachagirl/'):
            return self.send_error(404)
        if url.path != '/chachagirl/api.php':
            self.path = self.path[len('/chachagirl'):]
            return super().do_GET()
        try:
            body = json.dumps(feed(parse_qs(url.query))).encode()
        except (KeyError, ValueError):
            return self.send_error(404)
        self.send_response(200)
        self.send_header('Content-Type', 'application/json')
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def list_directory(self, path):
        self.send_error(404)


ThreadingHTTPServer(('127.0.0.1', 80), Handler).serve_forever()
